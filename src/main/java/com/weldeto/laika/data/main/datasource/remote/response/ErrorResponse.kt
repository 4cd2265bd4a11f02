/*
 * Response of any type T that carries an ApiError in place of data.
 */
package com.weldeto.laika.data.main.datasource.remote.response

data class ErrorResponse<T>(
    val error: ApiError
) : BaseResponse<T>()
