/*
 * Queries the given content URI once, at construction, and copies the first row's columns into
 * mutable fields. When the query returns null or no rows, every field keeps its default, and
 * toString prints them all.
 */
package media

import android.content.ContentResolver
import android.net.Uri
import android.provider.MediaStore

/**
 * What PhotoAdviceWorker asks of a new image in MediaStore: its description, dates (in seconds), path and
 * whether it is private, trashed or a screenshot. A column the row lacks reads as empty or zero.
 */
@Suppress("DEPRECATION")
class PhotoMetadata(contentResolver: ContentResolver, uri: Uri) {
    var description = ""
    var dateAdded = 0L
    var dateTaken = 0L
    var dateModified = 0L
    var isHidden = false
    var isTrashed = false
    var isScreenshot = false
    var path = ""

    init {
        contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                // getColumnIndex returns -1 for a missing column, which these helpers map to "" or
                // 0L so nothing throws. A null string value also becomes "".
                fun string(column: String) = cursor.getColumnIndex(column).let { if (it < 0) null else cursor.getString(it) }.orEmpty()
                fun long(column: String) = cursor.getColumnIndex(column).let { if (it < 0) 0L else cursor.getLong(it) }
                description = string(MediaStore.Images.ImageColumns.DESCRIPTION)
                dateAdded = long(MediaStore.MediaColumns.DATE_ADDED)
                // DATE_TAKEN is in milliseconds while the other two dates are in seconds, so it is
                // divided by 1000: 5500 becomes 5.
                dateTaken = long(MediaStore.Images.ImageColumns.DATE_TAKEN) / 1000
                dateModified = long(MediaStore.MediaColumns.DATE_MODIFIED)
                isHidden = long(MediaStore.Images.ImageColumns.IS_PRIVATE) == 1L
                isTrashed = long(MediaStore.MediaColumns.IS_TRASHED) == 1L
                // Screenshots are recognised by the album name alone, ignoring case, so a
                // "screenshots" bucket counts too.
                isScreenshot = string(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME).equals("Screenshots", true)
                // DATA is the deprecated file-path column, which is why the whole class suppresses
                // deprecation warnings.
                path = string(MediaStore.MediaColumns.DATA)
            }
        }
    }

    override fun toString() =
        "PhotoMetadata(description=$description, dateAdded=$dateAdded, dateTaken=$dateTaken, dateModified=$dateModified, " +
            "isHidden=$isHidden, isTrashed=$isTrashed, isScreenshot=$isScreenshot, path=$path)"
}
