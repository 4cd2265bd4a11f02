package com.google.firebase.auth;

import androidx.annotation.NonNull;

/**
 * Stand-in for Firebase Auth's {@code FirebaseAuthInvalidUserException} (firebase-auth is not served
 * here): the account of a sign-in call no longer exists or is disabled. The sign-in UI
 * (firebase-ui-auth) catches it.
 */
public class FirebaseAuthInvalidUserException extends FirebaseAuthException {
    public FirebaseAuthInvalidUserException(@NonNull String errorCode, @NonNull String detailMessage) {
        super(errorCode, detailMessage);
    }
}
