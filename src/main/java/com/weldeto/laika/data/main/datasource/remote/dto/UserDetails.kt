/*
 * Contract shared by ProfileDto and UserDetailsDto, so callers read about text, posts and counts
 * the same way from either.
 */
package com.weldeto.laika.data.main.datasource.remote.dto

import com.google.gson.annotations.SerializedName as b_2

interface UserDetails {
    @get:b_2("about")
    val about: String

    @get:b_2("posts")
    var posts: List<PostDto>

    @get:b_2("posts_count")
    val postsCount: Int

    @get:b_2("subscribers_count")
    val subscribersCount: Int

    @get:b_2("subscription_count")
    val subscriptionsCount: Int
}
