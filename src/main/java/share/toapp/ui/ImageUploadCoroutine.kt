package share.toapp.ui

import er.l0_2
import er.u_2

class ImageUploadCoroutine(private val art: SdCallbacks) {
    suspend fun upload() {
        val requestBody = l0_2.a(art.imageFile, u_2.B("image/jpeg"))
        val filePart = u_2.p("original_image", art.originalFile.name, requestBody)
        // Any returned response clears uploading, and a non-2xx one marks failure; a thrown
        // exception skips all three steps.
        art.service.nsfwCheckContent(filePart).let {
            art.uploading.value = false
            art.uploadFailed.value = !it.isSuccessful
            art.onUploadFinished()
        }
    }
}
