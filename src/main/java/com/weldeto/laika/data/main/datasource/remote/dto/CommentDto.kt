/*
 * A comment parsed from JSON with its text, creation timestamp and a reassignable author.
 */
package com.weldeto.laika.data.main.datasource.remote.dto

import com.google.gson.annotations.SerializedName as b_2

class CommentDto(

    @b_2("text")
    val text: String,

    @b_2("created_date_timestamp")
    val createdDateTimestamp: Long,

    @b_2("author")
    var author: UserDto

)
