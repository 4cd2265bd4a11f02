package com.google.firebase.auth;

/**
 * Stand-in for Firebase Auth's {@code ActionCodeSettings} (firebase-auth is not served here): the
 * settings of e-mail action links, which the sign-in UI's flow parameters name; a type only.
 */
public class ActionCodeSettings {
    ActionCodeSettings() {
    }
}
