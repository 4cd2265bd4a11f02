package com.google.firebase.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

/**
 * Stand-in for Firebase Auth's {@code FirebaseAuth} (firebase-auth is not served here): one
 * sign-in state per process, holding the account the caller signs in with. Nothing is sent to a
 * sign-in service: {@link #updateCurrentUser} completes the sign-in with the given account (the
 * sign-in screen's result, or a test's own call), {@link #signOut} ends it.
 */
public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    @Nullable
    private volatile FirebaseUser currentUser;

    FirebaseAuth() {
    }

    @NonNull
    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** One sign-in state is kept for every app: the same instance as {@link #getInstance()}. */
    @NonNull
    public static FirebaseAuth getInstance(@NonNull FirebaseApp app) {
        return INSTANCE;
    }

    /** The signed-in account, or null when nobody is signed in. */
    @Nullable
    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** Makes the given account the signed-in one; the task is already complete. */
    @NonNull
    public Task<Void> updateCurrentUser(@NonNull FirebaseUser user) {
        currentUser = user;
        return Tasks.forResult(null);
    }

    public void signOut() {
        currentUser = null;
    }

    /** The sign-in UI (firebase-ui-auth) tells its version; nothing uses it here. */
    @NonNull
    public Task<Void> setFirebaseUIVersion(@Nullable String version) {
        return Tasks.forResult(null);
    }

    /** The sign-in UI (firebase-ui-auth) asks for the app's language in sign-in messages; none are sent here. */
    public void useAppLanguage() {
    }
}
