/*
 * Runs a Retrofit Call synchronously and maps its outcome onto BaseResponse. A non-null body
 * becomes a DataResponse, a missing body becomes an ErrorResponse carrying the HTTP code, and any
 * thrown Exception becomes an ErrorResponse with status 0.
 */
package com.weldeto.laika.data.main.datasource.remote

import com.weldeto.laika.data.main.datasource.remote.response.ApiError
import com.weldeto.laika.data.main.datasource.remote.response.BaseResponse
import com.weldeto.laika.data.main.datasource.remote.response.DataResponse
import com.weldeto.laika.data.main.datasource.remote.response.ErrorResponse

import retrofit2.Call
import retrofit2.Response

/**
 * Any Exception from execute(), including IO failures, is caught here, so callers receive an
 * ErrorResponse and never a throw.
 */
fun <T : Any> Call<T>.executeRequest() = try {
    checkResponse(execute())
} catch (e: Exception) {
    createErrorFromException(e)
}

private fun <T : Any> checkResponse(response: Response<T>): BaseResponse<T> {
    // Retrofit leaves body() null for non-2xx replies and for empty bodies, so both become errors;
    // for example, a 404 gives statusCode 404 and the debug text "Code 404".
    response.body()?.let { result ->
        return DataResponse(result)
    } ?: run {
        val statusCode: Int = response.code()
        return ErrorResponse(
            ApiError(
                statusCode = statusCode,
                reason = "Something went wrong. Please try again or come back later",
                debugMessage = "Some problem with request parameters: Code $statusCode"
            )
        )
    }
}

private fun <T> createErrorFromException(e: Exception): ErrorResponse<T> {
    // Status 0 separates failures that never produced an HTTP reply from real server codes.
    return ErrorResponse(ApiError(statusCode = 0, debugMessage = e.message.toString()))
}
