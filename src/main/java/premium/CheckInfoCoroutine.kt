/*
 * Runs the check-info request. It sets isLoading to true first. On a successful response it emits
 * the body to refererInfo, otherwise it posts errorEvent.
 */
package premium

import com.weldeto.laika.data.main.datasource.remote.dto.RefererInfoDTO
import retrofit2.Response

class CheckInfoCoroutine(
    private val viewModel: ErrorReporter
) {
    suspend operator fun invoke() {
        viewModel.isLoading.postValue(true)

        val response: Response<RefererInfoDTO> = viewModel.repository.checkInfo()

        if (response.isSuccessful) {
            // On success Retrofit can still return a null body, and that null is emitted as it is.
            viewModel.refererInfo.emit(response.body())
        } else {
            viewModel.errorEvent.postValue(Unit)
        }

        // This line runs after both branches, so the loading flag is cleared whether the request
        // succeeded or failed.
        viewModel.isLoading.postValue(false)
    }
}
