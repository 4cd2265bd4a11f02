/*
 * User identity plus subscribed and my_profile flags. Both flags are var, so they can change after
 * parsing.
 */
package com.weldeto.laika.data.main.datasource.remote.dto

import com.google.gson.annotations.SerializedName as b_2

open class UserDto(
    id: Long,
    userName: String,
    avatarUrl: String,
    @b_2("subscribed")
    var subscribed: Boolean,
    @b_2("my_profile")
    var myProfile: Boolean,
) : SimpleUserDto(id, userName, avatarUrl)
