/*
 * Gson model of one user action: Int type, timestamp, acting user, and an affected post that may
 * be null.
 */
package com.weldeto.laika.data.main.datasource.remote.dto

import com.google.gson.annotations.SerializedName as b_2

class UserActionDto(
    @b_2("type")
    val type: Int,
    @b_2("created_date_timestamp")
    val createdDateTimestamp: Long,
    @b_2("user_did_action")
    val userDidAction: SimpleUserDto,
    @b_2("post_affected")
    val postAffected: PostDto?,
)
