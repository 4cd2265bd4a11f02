/*
 * Carries comment text along with the id of the post it targets.
 */
package com.weldeto.laika.data.main.datasource.remote.request

data class PostCommentRequest(val postId: Long, val text: String)
