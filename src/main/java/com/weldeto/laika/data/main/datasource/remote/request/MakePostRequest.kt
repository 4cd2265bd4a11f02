/*
 * Carries a new post's text together with its image as a multipart part.
 */
package com.weldeto.laika.data.main.datasource.remote.request

import okhttp3.MultipartBody.Part as c0_2

data class MakePostRequest(val text: String, val postImage: c0_2)
