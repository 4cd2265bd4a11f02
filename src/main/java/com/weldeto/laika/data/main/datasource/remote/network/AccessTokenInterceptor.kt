package com.weldeto.laika.data.main.datasource.remote.network

import com.weldeto.laika.data.main.datasource.remote.firebase.auth.FirebaseAuthManager
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Identifies the signed-in user to the backend: its Firebase ID token as a bearer token. Requests
 * made while nobody is signed in go out without it.
 */
class AccessTokenInterceptor(private val authManager: FirebaseAuthManager) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val token = authManager.getAccessToken()
            ?: return chain.proceed(chain.request())
        val request = chain.request().newBuilder()
            .header(AUTHORIZATION_HEADER, "Bearer $token")
            .build()
        return chain.proceed(request)
    }

    companion object {
        const val AUTHORIZATION_HEADER = "Authorization"
    }
}
