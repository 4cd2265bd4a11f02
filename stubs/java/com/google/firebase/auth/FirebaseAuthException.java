package com.google.firebase.auth;

import androidx.annotation.NonNull;

import com.google.firebase.FirebaseException;

/**
 * Stand-in for Firebase Auth's {@code FirebaseAuthException} (firebase-auth is not served here): a
 * failed sign-in call with its error code. The sign-in UI (firebase-ui-auth) catches it.
 */
public class FirebaseAuthException extends FirebaseException {
    private final String errorCode;

    public FirebaseAuthException(@NonNull String errorCode, @NonNull String detailMessage) {
        super(detailMessage);
        this.errorCode = errorCode;
    }

    @NonNull
    public String getErrorCode() {
        return errorCode;
    }
}
