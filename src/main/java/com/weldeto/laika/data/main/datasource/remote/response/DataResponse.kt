/*
 * Response carrying a payload of non-null type T in a reassignable field.
 */
package com.weldeto.laika.data.main.datasource.remote.response

data class DataResponse<T: Any>(
    var data: T
): BaseResponse<T>()
