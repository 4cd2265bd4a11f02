package com.google.android.gms.auth.api.credentials;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for Google Play services' Smart Lock for Passwords entry point (play-services-auth before 21;
 * the 21.1.1 served here no longer has the Credentials API): hands out the credentials client.
 */
public final class Credentials {
    private Credentials() {
    }

    public static CredentialsClient getClient(Activity activity, CredentialsOptions options) {
        return new CredentialsClient(activity, options);
    }

    public static CredentialsClient getClient(Context context) {
        return new CredentialsClient(context, CredentialsOptions.DEFAULT);
    }
}
