package com.weldeto.laika.data.main.datasource.remote.network

import android.content.Context
import com.weldeto.laika.data.billing.config.FirebaseRemoteConfigManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the backend's API key (remote config `laika_api_key`) and the app's package name to every
 * request.
 */
class ApiTokenInterceptor(
    private val context: Context,
    private val configManager: FirebaseRemoteConfigManager
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // The key flow holds a value at all times ("" until the first fetch), so first() returns
        // at once.
        val apiKey = runBlocking { configManager.laikaApiKey().first() }
        val request = chain.request().newBuilder()
            .header(API_TOKEN_HEADER, apiKey)
            .header(API_CLIENT_HEADER, context.packageName)
            .build()
        return chain.proceed(request)
    }

    companion object {
        const val API_TOKEN_HEADER = "Api-Token"
        const val API_CLIENT_HEADER = "Api-Client"
    }
}
