/*
 * Room entity for table local_user holding one user's identifier, avatar address and display name.
 */
package com.weldeto.laika.data.main.datasource.local.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "local_user")
data class LocalUser(
    @PrimaryKey
    val id: Long = 0,
    val UUID: String,
    val avatarUrl: String,
    val name: String
)
