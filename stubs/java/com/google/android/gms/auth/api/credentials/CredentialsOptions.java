package com.google.android.gms.auth.api.credentials;

/** Stand-in for Smart Lock for Passwords' client options (not served here, see Credentials): the default set. */
public final class CredentialsOptions {
    public static final CredentialsOptions DEFAULT = new CredentialsOptions();

    private CredentialsOptions() {
    }
}
