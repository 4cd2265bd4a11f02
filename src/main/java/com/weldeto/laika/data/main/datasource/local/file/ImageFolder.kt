/*
 * Pairs a bucket display name with its image content URIs.
 */
package com.weldeto.laika.data.main.datasource.local.file

import android.net.Uri

data class ImageFolder(
    val name: String,
    val images: List<Uri>
)
