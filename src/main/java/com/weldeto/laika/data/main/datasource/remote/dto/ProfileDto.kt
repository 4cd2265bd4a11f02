/*
 * Gson model of a profile response. It adds about text, post and follower counts, posts and three
 * notification switches to the identity fields that SimpleUserDto parses. Through UserDetails it
 * can be read the same way as UserDetailsDto.
 */
package com.weldeto.laika.data.main.datasource.remote.dto

import com.google.gson.annotations.SerializedName as b_2

class ProfileDto(
    id: Long,
    userName: String,
    avatarUrl: String,
    override val about: String,
    @b_2("posts_count") override val postsCount: Int,
    @b_2("subscribers_count") override val subscribersCount: Int,
    @b_2("subscription_count") override val subscriptionsCount: Int,
    override var posts: List<PostDto>,
    @b_2("notification_comment_enabled")
    val notificationCommentEnabled: Boolean,
    @b_2("notification_like_enabled")
    val notificationLikeEnabled: Boolean,
    @b_2("notification_follow_enabled")
    val notificationFollowEnabled: Boolean,
) : SimpleUserDto(id, userName, avatarUrl), UserDetails
