/*
 * Sends the view model's image as a JPEG multipart upload. It then clears the uploading flag, sets
 * uploadFailed from the response, and calls onUploadFinished.
 */
package share.toapp.ui

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class ImageUploadCoroutine(private val art: ShareToAppViewModel) {
    suspend fun upload() {
        val requestBody = art.imageFile.asRequestBody("image/jpeg".toMediaType())
        // The part's filename comes from originalFile, but its bytes come from imageFile.
        val filePart = MultipartBody.Part.createFormData("original_image", art.originalFile.name, requestBody)
        art.mainRepository.nsfwCheckContent(filePart).let {
            art.uploading.value = false
            art.uploadFailed.value = !it.isSuccessful
            art.onUploadFinished()
        }
    }
}
