/*
 * Holds the folder list; ids come from each folder's data-class hash, so an id changes when that
 * folder's name or images change.
 */
package com.weldeto.laika.data.main.datasource.local.file

import android.net.Uri

data class ImagesData(
    val imageFolders: List<ImageFolder> = emptyList()
) {
    fun getItemCount(): Int {
        return imageFolders.size
    }

    fun getItemId(position: Int) = imageFolders[position].hashCode().toLong()

    fun contains(itemId: Long): Boolean {
        return imageFolders.map { it.hashCode().toLong() }.contains(itemId)
    }

    fun getAllPhotos(): List<Uri> {
        // This relies on the "All" folder being last.
        return imageFolders.lastOrNull()?.images ?: listOf()
    }
}
