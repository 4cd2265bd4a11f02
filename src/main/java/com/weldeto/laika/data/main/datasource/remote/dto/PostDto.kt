/*
 * A post parsed from JSON: author, image URL, text, likes, comments, timestamp and content flag.
 */
package com.weldeto.laika.data.main.datasource.remote.dto

import java.io.Serializable

import com.google.gson.annotations.SerializedName as b_2

/**
 * Implements Serializable; the author, like state, counts and inappropriate-content flag are var
 * and can change after parsing.
 */
class PostDto(

    @b_2("id")
    val id: Long,

    @b_2("author")
    var author: UserDto,

    @b_2("image_url")
    val imageUrl: String,

    @b_2("text")
    val text: String,

    @b_2("liked")
    var liked: Boolean,

    @b_2("likes_count")
    var likesCount: Int,

    @b_2("comments_count")
    var commentsCount: Int,

    @b_2("created_date_timestamp")
    val createdDateTimestamp: Long,

    @b_2("inappropriate_content")
    var inappropriateContent: Boolean,

    ) : Serializable
