/*
 * Builds a gallery of on-device images grouped by MediaStore bucket display name. getImagesData
 * first collects the distinct bucket names, then runs one query per bucket for image ids, drops
 * buckets with no images, sorts the rest by name and appends a final "All" folder holding every
 * image. A cursor row that throws is reported to Crashlytics and skipped, so one bad row shortens
 * a list instead of failing the whole scan.
 */
package com.weldeto.laika.data.main.datasource.local.file

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import com.google.firebase.crashlytics.FirebaseCrashlytics

class FileExplorer(val context: Context) {

    /**
     * Queries only the bucket column with no filter and no sort order, so row order is up to the
     * provider; the set keeps each name once, in first-seen order.
     */
    private fun getExternalImageDirs(): List<String> {
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

        val projection = arrayOf(
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME
        )

        val query = context.contentResolver.query(
            uri,
            projection,
            null,
            null,
            null
        )
        val pathSet = mutableSetOf<String>()

        // The query can return null; use and the loop guard then give an empty list instead of
        // throwing.
        query.use { cursor ->
            while (cursor != null && cursor.moveToNext()) {
                try {
                    val name = cursor.getString(
                        cursor.getColumnIndex(
                            projection[0]
                        )
                    )
                    name?.let {
                        pathSet.add(it)
                    }
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }

            }
        }
        return pathSet.toList()
    }

    private fun getImageFolders(): List<ImageFolder> {
        val data = mutableListOf<ImageFolder>()
        val imageFolders = getExternalImageDirs().map {
            val directoryName = it
            ImageFolder(
                name = directoryName,
                images = getImagesByFolder(bucketPath = directoryName)
            )
        }
        data.addAll(imageFolders.filter { it.images.isNotEmpty() })
        return data
    }

    /**
     * Matches on display name, so buckets that share a name merge into one list, newest first by
     * DATE_ADDED.
     */
    private fun getImagesByFolder(bucketPath: String): List<Uri> {
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

        val projection = arrayOf("_id")
        val imageUris = mutableListOf<Uri>()


        val query = context.contentResolver.query(
            uri,
            projection,
            "bucket_display_name =?",
            arrayOf(bucketPath),
            MediaStore.Images.Media.DATE_ADDED + " DESC"
        )

        query.use { cursor ->
            while (cursor != null &&
                cursor.moveToNext()) {
                try {
                    val idInt = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                    val id = cursor.getLong(idInt)

                    // Image id 42 becomes the external images content URI with /42 appended.
                    val photoUri = Uri.withAppendedPath(uri, id.toString())

                    imageUris.add(photoUri)
                } catch (e: Exception) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
        return imageUris
    }

    fun getImagesData(): ImagesData {
        val imageFolders = getImageFolders()
        val sortedImageFolders = imageFolders.sortedBy { it.name }
        val addressBookImages = mutableListOf<Uri>()

        sortedImageFolders.map {
            addressBookImages.addAll(it.images)
        }

        // All is built by joining the folders in name order, so it is not sorted by date overall;
        // ImagesData.getAllPhotos expects it to be the last folder.
        val data = sortedImageFolders + ImageFolder(
            name = "All",
            images = addressBookImages
        )
        return ImagesData(data)
    }

}
