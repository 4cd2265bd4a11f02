package share.toapp.ui

import androidx.lifecycle.MutableLiveData
import app.imaging.BitmapUtils
import app.imaging.SingleLiveEvent
import app.ui.base.MainViewModel
import com.weldeto.laika.R
import com.weldeto.laika.data.main.MainRepository
import com.weldeto.laika.data.main.datasource.remote.request.MakePostRequest
import com.weldeto.laika.data.main.datasource.remote.response.ApiError
import com.weldeto.laika.data.main.datasource.remote.response.DataResponse
import com.weldeto.laika.data.main.datasource.remote.response.EmptyResponse
import com.weldeto.laika.data.main.datasource.remote.response.ErrorResponse
import kotlinx.coroutines.flow.MutableStateFlow
import java.io.File

/**
 * Backs the share-to-Laika screen: the image first passes the backend's NSFW check ([ImageUploadCoroutine]), then
 * the styled image is posted to the feed with the user's text. Runs off the main thread, so the screen's LiveData
 * are posted to.
 */
class ShareToAppViewModel(
    mainRepository: MainRepository,
    inputFile: File,
    styledFile: File,
) : MainViewModel(mainRepository) {

    /** The image checked and posted: the styled one. */
    val imageFile: File = styledFile

    /** The photo the styled image was made from; its name goes with the check. */
    val originalFile: File = inputFile

    val uploading = MutableStateFlow(false)

    /** Set when the NSFW check refused the image. */
    val uploadFailed = MutableStateFlow(false)

    /** The made post. */
    val resultLiveData = MutableLiveData<DataResponse<EmptyResponse>>()

    val errorLiveData = MutableLiveData<ErrorResponse<EmptyResponse>>()

    val loadingLiveData = MutableLiveData<Boolean>()

    /** Close the screen. */
    val navigationEvents = SingleLiveEvent<Unit>()

    /** A message (string resource) to show. */
    val toastEvents = SingleLiveEvent<Int>()

    private var postText = ""

    /** Checks the image, then posts it with [text]; a refused image is not posted. */
    suspend fun sendPost(text: String) {
        postText = text
        loadingLiveData.postValue(true)
        uploading.value = true
        uploadFailed.value = false
        try {
            ImageUploadCoroutine(this).upload()
        } catch (e: Exception) {
            uploading.value = false
            loadingLiveData.postValue(false)
            errorLiveData.postValue(ErrorResponse(ApiError(reason = e.message ?: e.toString())))
        }
    }

    /** After the check: a refused image closes the screen with share_rejected, an accepted one is posted. */
    fun onUploadFinished() {
        if (uploadFailed.value) {
            loadingLiveData.postValue(false)
            toastEvents.postValue(R.string.share_rejected)
            navigationEvents.postValue(Unit)
            return
        }
        val bitmap = BitmapUtils.loadOrientedBitmap(imageFile)
        if (bitmap == null) {
            loadingLiveData.postValue(false)
            errorLiveData.postValue(ErrorResponse(ApiError(reason = "can't read ${imageFile.name}")))
            return
        }
        val response = mainRepository.makePost(MakePostRequest(postText, BitmapUtils.toUploadPart(bitmap)))
        loadingLiveData.postValue(false)
        when (response) {
            is DataResponse -> resultLiveData.postValue(response)
            is ErrorResponse -> errorLiveData.postValue(response)
        }
    }
}
