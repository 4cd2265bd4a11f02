/*
 * Base user identity model. Subclasses pass id, name and avatar here, inheriting these JSON keys
 * and Serializable.
 */
package com.weldeto.laika.data.main.datasource.remote.dto

import java.io.Serializable

import com.google.gson.annotations.SerializedName as b_2

open class SimpleUserDto(
    @b_2("id")
    val id: Long,
    @b_2("user_name")
    val userName: String,
    @b_2("avatar_url")
    val avatarUrl: String,
) : Serializable
