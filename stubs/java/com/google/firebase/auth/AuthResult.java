package com.google.firebase.auth;

import androidx.annotation.Nullable;

/** Stand-in for Firebase Auth's {@code AuthResult} (firebase-auth is not served here): the signed-in account. */
public interface AuthResult {
    @Nullable
    FirebaseUser getUser();
}
