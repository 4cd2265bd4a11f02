/*
 * Sealed root type that DataResponse and ErrorResponse extend, so callers can branch on a
 * response's kind.
 */
package com.weldeto.laika.data.main.datasource.remote.response

sealed class BaseResponse<T>
