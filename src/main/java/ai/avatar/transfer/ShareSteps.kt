package ai.avatar.transfer

import android.content.Context
import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope

/** Share: the styled avatar to a temp file, handed to the screen on shareEvent ([SaveBitmapCoroutine]). */
class ShareImageCoroutine(
    private val viewModel: AiTransferViewModel,
    private val context: Context,
    private val bitmap: Bitmap,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SaveBitmapCoroutine(viewModel, context, bitmap, null).invoke(scope, null)
    }
}

/**
 * Continue stylizing: the styled avatar to a temp file, handed to the screen with the 1:1 style model on
 * navigationFlow for the editor ([StylizeImageCoroutine]).
 */
class ContinueStylizeCoroutine(
    private val viewModel: AiTransferViewModel,
    private val context: Context,
    private val bitmap: Bitmap,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        StylizeImageCoroutine(viewModel, context, bitmap, null).invoke(scope, null)
    }
}
