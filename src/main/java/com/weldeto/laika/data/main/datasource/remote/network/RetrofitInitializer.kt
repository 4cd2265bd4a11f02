/*
 * Builds Retrofit API proxies whose OkHttp client uses 60-second timeouts, three interceptors,
 * connection retry and a TLSv1.2 socket factory backed by the platform's default trust manager.
 * initApi calls getOkHttpClient, which in turn calls getTrustManager, so each generated API gets
 * its own client. If the TLS setup fails, the client keeps OkHttp's default socket factory. The
 * base URL comes from the "laika.api.url" system property, with a built-in fallback when that
 * property is unset.
 */
package com.weldeto.laika.data.main.datasource.remote.network

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.security.KeyStore
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitInitializer {
    /** Seconds, for each of the four timeouts. */
    private const val TIMEOUT = 60L

    /**
     * Passing a null KeyStore makes the factory load the system's default trusted certificates;
     * check throws IllegalStateException unless exactly one X509TrustManager comes back.
     */
    private fun getTrustManager(): X509TrustManager {
        val trustManagerFactory = TrustManagerFactory.getInstance(
                TrustManagerFactory.getDefaultAlgorithm())
        trustManagerFactory.init(null as KeyStore?)
        val trustManagers = trustManagerFactory.trustManagers
        check(!(trustManagers.size != 1 || trustManagers[0] !is X509TrustManager)) {
            "Unexpected default trust managers:" + trustManagers.contentToString()
        }
        return trustManagers[0] as X509TrustManager
    }

    fun getOkHttpClient(
            apiTokenInterceptor: ApiTokenInterceptor,
            accessTokenInterceptor: AccessTokenInterceptor
    ): OkHttpClient.Builder {
        val timeUnit = TimeUnit.SECONDS
        val builder = OkHttpClient.Builder()
        // All four timeouts share the same duration
        builder.connectTimeout(TIMEOUT, timeUnit)
        builder.callTimeout(TIMEOUT, timeUnit)
        builder.readTimeout(TIMEOUT, timeUnit)
        builder.writeTimeout(TIMEOUT, timeUnit)
        // Application interceptors run in the order they are added: API token, then access token,
        // then RequestExceptionInterceptor, which sits nearest the network.
        builder.addInterceptor(apiTokenInterceptor)
                .addInterceptor(accessTokenInterceptor)
                .addInterceptor(RequestExceptionInterceptor())
        builder.retryOnConnectionFailure(true)

        // Any exception here, including the IllegalStateException from getTrustManager, is only
        // printed, and the builder is returned without the custom socket factory.
        try {
            val trustManager = getTrustManager()
            val sslContext = SSLContext.getInstance("TLSv1.2")
            sslContext.init(null, arrayOf<TrustManager>(trustManager), null)
            builder.sslSocketFactory(sslContext.socketFactory, trustManager)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return builder
    }

    /**
     * reified lets T::class.java name the interface for Retrofit; the default Gson is lenient, so
     * it tolerates malformed JSON.
     */
    inline fun <reified T> initApi(
        apiTokenInterceptor: ApiTokenInterceptor,
        accessTokenInterceptor: AccessTokenInterceptor,
        gson: Gson = GsonBuilder().apply { setLenient() }.create()
    ): T = Retrofit.Builder()
        .addConverterFactory(GsonConverterFactory.create(gson))
        .client(getOkHttpClient(apiTokenInterceptor, accessTokenInterceptor).build())
        .baseUrl(System.getProperty("laika.api.url") ?: "https://www.backend.example/api/")
        .build()
        .create(T::class.java)

}
