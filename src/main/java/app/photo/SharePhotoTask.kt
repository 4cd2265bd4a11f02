/*
 * Saves the image for sharing and then sends one ShareIntentEvent. The generic share intent is
 * used when no package is given or the given package is not installed; otherwise a direct SEND
 * intent is used. Everything after saving runs only when saveImage returns a file. In that case
 * isSaving is cleared after the event is sent, and the share achievement is recorded last.
 */
package app.photo

import android.content.Context
import android.content.Intent
import com.weldeto.laika.data.main.datasource.local.achievement.AchievementGroup
import kotlinx.coroutines.CoroutineScope as e0_2
import app.imaging.BitmapUtils
import app.service.NavigationDispatcher

class SharePhotoTask(
    @JvmField val viewModel: ShareViewModel,
    @JvmField val context: Context,
    @JvmField val packageName: String?
) : suspend (e0_2) -> Unit {
    override suspend fun invoke(scope: e0_2) {
        viewModel.isSaving = true
        val file = viewModel.saveImage(context, true)
        if (file != null) {
            val uri = BitmapUtils.getFileUri(context, file)
            val targetPackage = packageName
            if (targetPackage == null) {
                val intent = NavigationDispatcher.createShareIntent(context, uri)
                viewModel.shareEvents.send(ShareIntentEvent(intent))
            } else {
                val intent: Intent
                // The installed check is an extension on Context declared in the view model, so it
                // is called inside with(viewModel).
                if (with(viewModel) { context.isPackageInstalled(targetPackage) }) {
                    val text = NavigationDispatcher.resolveLanguage(context, "")
                    intent = Intent("android.intent.action.SEND")
                    intent.setType("image/*")
                    intent.putExtra("android.intent.extra.STREAM", uri)
                    // An empty package name still counts as installed-path input but leaves the
                    // intent unrestricted, so any app that accepts image sends can receive it.
                    if (targetPackage.length > 0) {
                        intent.setPackage(targetPackage)
                    }
                    intent.putExtra("android.intent.extra.TEXT", text)
                    // FLAG_ACTIVITY_NEW_TASK | FLAG_GRANT_READ_URI_PERMISSION
                    intent.addFlags(268435457)
                } else {
                    // Falls back to the same generic intent used when packageName is null.
                    intent = NavigationDispatcher.createShareIntent(context, uri)
                }
                viewModel.shareEvents.send(ShareIntentEvent(intent))
            }
            viewModel.isSaving = false
            val group = AchievementGroup.SHARE_PHOTO
            viewModel.mainRepository.updateAchievements(group)
        }
    }
}
