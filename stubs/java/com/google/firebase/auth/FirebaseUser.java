package com.google.firebase.auth;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Firebase Auth's {@code FirebaseUser} (firebase-auth is not served here): the
 * account's uid, name, email and photo as given when it was made. Its ID token is the uid itself,
 * which the backend stand-in server takes as the caller's identity.
 */
public class FirebaseUser {
    private final String uid;
    private final String displayName;
    private final String email;
    private final Uri photoUrl;

    public FirebaseUser(@NonNull String uid, @Nullable String displayName, @Nullable String email,
            @Nullable Uri photoUrl) {
        this.uid = uid;
        this.displayName = displayName;
        this.email = email;
        this.photoUrl = photoUrl;
    }

    @NonNull
    public String getUid() {
        return uid;
    }

    @Nullable
    public String getDisplayName() {
        return displayName;
    }

    @Nullable
    public String getEmail() {
        return email;
    }

    @Nullable
    public Uri getPhotoUrl() {
        return photoUrl;
    }

    /** The account's ID token (its uid here); the task is already complete. */
    @NonNull
    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        return Tasks.forResult(new GetTokenResult(uid));
    }

    /** Links another sign-in method to this account: the account stays as it is. */
    @NonNull
    public Task<AuthResult> linkWithCredential(@NonNull AuthCredential credential) {
        FirebaseUser user = this;
        return Tasks.forResult(() -> user);
    }
}
