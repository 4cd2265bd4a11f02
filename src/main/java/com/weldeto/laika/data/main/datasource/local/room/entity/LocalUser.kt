package com.weldeto.laika.data.main.datasource.local.room.entity

/**
 * id defaults to 0 so instances can be built without one, as the mapper does.
 */
data class LocalUser(
    val id: Long = 0,
    val UUID: String,
    val avatarUrl: String,
    val name: String
)
