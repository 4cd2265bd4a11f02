/*
 * Request for a page of feed posts of one type; pageNumber defaults to 0.
 */
package com.weldeto.laika.data.main.datasource.remote.request

data class FeedPostsRequest(val type: String, val pageNumber: Int = 0)
