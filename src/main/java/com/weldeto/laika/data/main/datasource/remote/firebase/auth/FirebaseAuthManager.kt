package com.weldeto.laika.data.main.datasource.remote.firebase.auth

import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import java.io.IOException
import java.util.concurrent.ExecutionException

/**
 * The app's Firebase sign-in: the signed-in user, the ID token that identifies it to the backend,
 * and ending the local session.
 */
class FirebaseAuthManager(private val firebaseAuth: FirebaseAuth) {

    fun getFirebaseUser(): FirebaseUser? = firebaseAuth.currentUser

    /**
     * The signed-in user's ID token, or null when nobody is signed in. Waits for the token, so it
     * must run off the main thread (OkHttp's interceptors do).
     */
    fun getAccessToken(): String? {
        val user = firebaseAuth.currentUser ?: return null
        return try {
            Tasks.await(user.getIdToken(false)).token
        } catch (e: ExecutionException) {
            throw IOException(e.cause ?: e)
        }
    }

    fun logOut() {
        firebaseAuth.signOut()
    }
}
