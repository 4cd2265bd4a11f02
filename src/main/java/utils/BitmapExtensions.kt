package utils

import android.graphics.Bitmap
import app.imaging.BitmapUtils

/** This bitmap cut to a circle (an ellipse if not square), e.g. an avatar for a notification; see [BitmapUtils.toCircle]. */
fun Bitmap.circularBitmap(recycleSource: Boolean): Bitmap = BitmapUtils.toCircle(this, recycleSource)
