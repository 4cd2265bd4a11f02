package com.google.firebase.auth;

/** Stand-in for Firebase Auth's {@code AuthCredential} (firebase-auth is not served here): used as a type only. */
public abstract class AuthCredential {
}
