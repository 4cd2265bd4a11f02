/*
 * Builds a Room LocalUser row from a remote profile and an identifier supplied by the caller.
 */
package com.weldeto.laika.data.main.datasource.local.room.mapper

import com.weldeto.laika.data.main.datasource.local.room.entity.LocalUser
import com.weldeto.laika.data.main.datasource.remote.dto.ProfileDto

object LocalUserMapper {
    /**
     * The id keeps its default of 0; only the three other fields are filled.
     */
    fun mapProfileToLocalUser(
        uuid: String,
        profileDto: ProfileDto
    ): LocalUser = LocalUser(
        UUID = uuid,
        avatarUrl = profileDto.avatarUrl,
        name = profileDto.userName
    )
}
