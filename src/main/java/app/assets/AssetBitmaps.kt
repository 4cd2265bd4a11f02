package app.assets

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

/** Loads the images bundled in the app's assets (the style thumbnails) as bitmaps, e.g. for a notification's picture. */
object AssetBitmaps {

    /** The asset at [path] (relative to the assets folder) decoded, or null when it is missing or not an image. */
    @JvmStatic
    fun loadBitmapFromAssets(context: Context, path: String): Bitmap? =
        try {
            context.assets.open(path).use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            null
        }
}
