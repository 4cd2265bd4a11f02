package app.profile.nav

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.imaging.BitmapUtils
import app.imaging.SingleLiveEvent
import app.ui.base.MainViewModel
import com.weldeto.laika.data.main.MainRepository
import com.weldeto.laika.data.main.datasource.remote.dto.PostDto
import com.weldeto.laika.data.main.datasource.remote.dto.ProfileDto
import com.weldeto.laika.data.main.datasource.remote.response.BaseResponse
import com.weldeto.laika.data.main.datasource.remote.response.DataResponse
import com.weldeto.laika.data.main.datasource.remote.response.ErrorResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The signed-in user's own profile: loaded from the backend, its posts, and a new avatar from an
 * image the user picks.
 */
class SocialViewModel(private val repository: MainRepository) : MainViewModel(repository), KoinComponent {

    private val context: Context by inject()

    /** The profile as last loaded. */
    val profileLiveData = MutableLiveData<ProfileDto>()

    /** The profile's posts. */
    val pagingItemsLiveData = MutableLiveData<List<PostDto>>()

    /** True while the profile loads or the avatar uploads. */
    val stateLiveData = MutableLiveData<Boolean>()

    /** A request failed. */
    val eventLiveData = SingleLiveEvent<Unit>()

    fun refreshProfile() {
        stateLiveData.postValue(true)
        show(repository.myProfile)
        stateLiveData.postValue(false)
    }

    /** Makes the image at [uri] the user's avatar; no image picked ([uri] null) changes nothing. */
    fun change(uri: Uri?) {
        uri ?: return
        viewModelScope.launch(Dispatchers.IO) {
            stateLiveData.postValue(true)
            val bitmap = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            if (bitmap == null) {
                eventLiveData.postValue(Unit)
            } else {
                val response = repository.updateAvatar(BitmapUtils.toUploadPart(bitmap))
                // The stored user keeps the new avatar too.
                if (response is DataResponse) repository.saveProfileToLocaleUser(response.data)
                show(response)
            }
            stateLiveData.postValue(false)
        }
    }

    private fun show(response: BaseResponse<ProfileDto>) {
        when (response) {
            is DataResponse -> {
                profileLiveData.postValue(response.data)
                pagingItemsLiveData.postValue(response.data.posts)
            }
            is ErrorResponse -> eventLiveData.postValue(Unit)
        }
    }
}
