package com.weldeto.laika.data.main.datasource.remote.response

/**
 * Every field has a default, so an ApiError can be built with no arguments.
 */
data class ApiError(
    var code : Int = 0,
    var message : String = "",
    var devMessage : String = ""
)
