/*
 * Carries the user name, about text and the comment, like and follow notification switches, sent
 * together in one update.
 */
package com.weldeto.laika.data.main.datasource.remote.request

data class UpdateProfileRequest(
    val userName: String,
    val about: String,
    val notificationCommentEnabled: Boolean,
    val notificationLikeEnabled: Boolean,
    val notificationFollowEnabled: Boolean
)
