package com.google.firebase.auth;

import androidx.annotation.Nullable;

/** Stand-in for Firebase Auth's {@code GetTokenResult} (firebase-auth is not served here): the token only. */
public class GetTokenResult {
    private final String token;

    public GetTokenResult(@Nullable String token) {
        this.token = token;
    }

    @Nullable
    public String getToken() {
        return token;
    }
}
