package com.google.android.gms.auth.api.credentials;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Smart Lock for Passwords' client (not served here, see Credentials): no credentials are
 * stored on this device, so there is no automatic sign-in to turn off and the call completes at once.
 */
public class CredentialsClient {
    private final Context context;
    private final CredentialsOptions options;

    CredentialsClient(Context context, CredentialsOptions options) {
        this.context = context;
        this.options = options;
    }

    /** Stops the next sign-in from picking a saved credential on its own. */
    public Task<Void> disableAutoSignIn() {
        return Tasks.forResult(null);
    }
}
