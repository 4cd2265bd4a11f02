/*
 * Mutable error record holding a status code, reason text and debug message, each with a default.
 */
package com.weldeto.laika.data.main.datasource.remote.response

data class ApiError(
    var statusCode : Int = 0,
    var reason : String = "",
    var debugMessage : String = ""
)
