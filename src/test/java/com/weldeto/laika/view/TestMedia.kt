package com.weldeto.laika.view

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The device's photos in a test: a MediaStore images provider (authority "media") whose rows live in memory, each
 * one a real JPEG file, so the app's FileExplorer and uCrop read them through the ContentResolver as on a phone.
 */
class TestMedia : ContentProvider() {

    private class Row(val id: Long, val bucket: String, val dateAdded: Long, val file: File)

    private val rows = mutableListOf<Row>()

    /** Adds a [width]×[height] photo of one colour to [bucket]; gives its content URI. */
    fun addPhoto(context: Context, bucket: String, width: Int = 640, height: Int = 480, color: Int = Color.BLUE): Uri {
        val id = rows.size + 1L
        val file = File(context.filesDir, "media_$id.jpg")
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        rows += Row(id, bucket, 1_700_000_000L + id, file)
        val uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
        serveTo(context)
        return uri
    }

    /** Lets [context]'s ContentResolver hand out the photos' bytes (openInputStream); each context has its own. */
    fun serveTo(context: Context) {
        rows.forEach { row ->
            val uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row.id)
            shadowOf(context.contentResolver).registerInputStreamSupplier(uri) { row.file.inputStream() }
        }
    }

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor {
        var found = rows.toList()
        if (selection?.contains(MediaStore.Images.Media.BUCKET_DISPLAY_NAME) == true) {
            found = found.filter { it.bucket == selectionArgs!![0] }
        }
        if (sortOrder?.contains("DESC") == true) found = found.sortedByDescending { it.dateAdded }
        val columns = projection ?: arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.DATE_ADDED, MediaStore.Images.Media.DATE_TAKEN, MediaStore.Images.Media.DATE_MODIFIED, MediaStore.Images.Media.DATA)
        return MatrixCursor(columns).apply {
            found.forEach { row ->
                addRow(columns.map {
                    when (it) {
                        MediaStore.Images.Media._ID -> row.id
                        MediaStore.Images.Media.BUCKET_DISPLAY_NAME -> row.bucket
                        MediaStore.Images.Media.DATE_ADDED, MediaStore.Images.Media.DATE_MODIFIED -> row.dateAdded
                        MediaStore.Images.Media.DATE_TAKEN -> row.dateAdded * 1000 // a camera photo: taken as it was added
                        MediaStore.Images.Media.DATA -> row.file.path
                        else -> null
                    }
                })
            }
        }
    }

    override fun getType(uri: Uri) = "image/jpeg"
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0

    companion object {
        /** Puts a fresh, empty photo store in place of MediaStore. */
        fun install(): TestMedia = Robolectric.setupContentProvider(TestMedia::class.java, MediaStore.AUTHORITY)
    }
}
