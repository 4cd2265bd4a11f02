package com.weldeto.laika.data.main.datasource.remote.dto

/**
 * postsCount is separate from posts, and nothing here ties it to posts.size.
 */
class UserDetailsDto(
    id: Long,
    userName: String,
    avatarUrl: String,
    subscribed: Boolean,
    myProfile: Boolean,
    override val about: String,
    override val postsCount: Int,
    override val subscribersCount: Int,
    override val subscriptionsCount: Int,
    override var posts: List<PostDto>,
) : UserDto(id, userName, avatarUrl, subscribed, myProfile), UserDetails
