/*
 * Supplies the content of a composable slot that takes a scope, a Composer and change flags, with
 * index choosing between two ways of showing the bitmap.
 */
package ai.avatar.transfer

import android.graphics.Bitmap
import androidx.compose.foundation.a_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.image.BitmapImage
import kotlin.jvm.functions.Function3

class ProfileImageLambda(private val bitmap: Bitmap?, private val index: Int) : Function3<Any, Composer, Int, Unit> {
    override fun invoke(box: Any, composer: Composer, flags: Int) {
        when (index) {
            0 -> {
                // Nothing changed since the last composition: skip this group
                if ((flags and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The bitmap is forwarded as is, null included, so handling a missing image is
                // left to BitmapImage.
                BitmapImage(bitmap, c_2.c, ContentScale.b, false, 0f, null, null, 0, false, composer, 440, 504)
            }
            else -> {
                // Any other index emits nothing when bitmap is null and has no skip check of its
                // own.
                if (bitmap != null) {
                    // The converted image is passed with the label Profile and a modifier clipped
                    // to 10dp rounded corners.
                    a_2.d(bitmap.asImageBitmap(), "Profile", c_2.h(Modifier, 100.dp).clip(RoundedCornerShape(10.dp)), ContentScale.a, composer)
                }
            }
        }
    }
}
