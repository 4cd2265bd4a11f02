package app.photo

import android.content.Context
import com.weldeto.laika.data.main.datasource.local.achievement.AchievementGroup
import kotlinx.coroutines.CoroutineScope as e0_2

class SavePhotoTask(
    @JvmField val viewModel: ShareViewModel,
    @JvmField val context: Context
) : suspend (e0_2) -> Unit {
    override suspend fun invoke(scope: e0_2) {
        // isSaving stays true through every step below. It is reset once they finish, fail or
        // are cancelled.
        viewModel.isSaving = true
        try {
            viewModel.saveImage(context, false)
            viewModel.checkRateUsAndAds(context)
            viewModel.shareEvents.send(PhotoSavedEvent)
            val group = AchievementGroup.SAVE_PHOTO
            viewModel.mainRepository.updateAchievements(group)
        } finally {
            viewModel.isSaving = false
        }
    }
}
