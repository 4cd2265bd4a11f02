/*
 * Converts the achievement counters between the local Room row and the sync DTO. Both directions
 * copy the same ten counters by name. The row's id never reaches the DTO, so the server copy
 * carries counts only.
 */
package com.weldeto.laika.data.main.datasource.remote.dto.mapper

import com.weldeto.laika.data.main.datasource.local.room.entity.Achievements
import com.weldeto.laika.data.main.datasource.remote.dto.AchievementsDto

/**
 * Copies the achievement counters between the Room row and the backend's sync body, field by
 * field; the row keeps its fixed id.
 */
object AchievementsMapper {

    /**
     * Each counter is copied unchanged; for example, applyFilterAmount 12 in the row becomes 12 in
     * the DTO.
     */
    fun mapAchievementsToDto(achievements: Achievements) = AchievementsDto(
        applyFilterAmount = achievements.applyFilterAmount,
        sharePhotoAmount = achievements.sharePhotoAmount,
        suggestAppAmount = achievements.suggestAppAmount,
        savePhotoAmount = achievements.savePhotoAmount,
        likePostAmount = achievements.likePostAmount,
        makePostAmount = achievements.makePostAmount,
        doExperimentAmount = achievements.doExperimentAmount,
        leaveCommentAmount = achievements.leaveCommentAmount,
        maxDaysUseAppAmount = achievements.maxDaysUseAppAmount,
        currentDaysUseAppAmount = achievements.currentDaysUseAppAmount,
    )

    /**
     * No id is passed, so the new row takes the entity's default id. The counters come straight
     * from the server's answer.
     */
    fun mapDtoToAchievements(dto: AchievementsDto) = Achievements(
        applyFilterAmount = dto.applyFilterAmount,
        sharePhotoAmount = dto.sharePhotoAmount,
        suggestAppAmount = dto.suggestAppAmount,
        savePhotoAmount = dto.savePhotoAmount,
        likePostAmount = dto.likePostAmount,
        makePostAmount = dto.makePostAmount,
        doExperimentAmount = dto.doExperimentAmount,
        leaveCommentAmount = dto.leaveCommentAmount,
        maxDaysUseAppAmount = dto.maxDaysUseAppAmount,
        currentDaysUseAppAmount = dto.currentDaysUseAppAmount,
    )
}
