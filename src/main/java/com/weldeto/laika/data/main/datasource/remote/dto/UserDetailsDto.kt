/*
 * Gson model of user details. UserDto supplies identity and the subscribed and myProfile flags,
 * and this class adds the about text, counts and posts that UserDetails requires.
 */
package com.weldeto.laika.data.main.datasource.remote.dto

import com.google.gson.annotations.SerializedName as b_2

class UserDetailsDto(
    id: Long,
    userName: String,
    avatarUrl: String,
    subscribed: Boolean,
    myProfile: Boolean,
    override val about: String,
    @b_2("posts_count") override val postsCount: Int,
    @b_2("subscribers_count") override val subscribersCount: Int,
    @b_2("subscription_count") override val subscriptionsCount: Int,
    override var posts: List<PostDto>,
) : UserDto(id, userName, avatarUrl, subscribed, myProfile), UserDetails
