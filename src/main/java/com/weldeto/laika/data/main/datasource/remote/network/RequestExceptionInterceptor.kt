package com.weldeto.laika.data.main.datasource.remote.network

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Turns any failure further down the chain into an IOException, the one kind OkHttp reports to a
 * call's caller (through execute() or the callback) instead of letting it escape on its thread.
 */
class RequestExceptionInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        try {
            return chain.proceed(chain.request())
        } catch (e: IOException) {
            throw e
        } catch (e: Exception) {
            throw IOException(e.message, e)
        }
    }
}
