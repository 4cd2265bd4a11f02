package app.avatar

import android.net.Uri
import androidx.compose.runtime.MutableState
import com.weldeto.laika.data.main.datasource.remote.dto.AiModelDTO
import com.weldeto.laika.view.avatar.transfer.AiTransferInitData
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState as h3_2
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
class AiTransferInitLambda(
    val repository: h3_2,
    val imageUri: Uri,
    val onResult: (AiTransferInitData) -> Unit,
    val modelState: MutableState<AiModelDTO?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // repository.hide() finishes before modelState is read, so the data reflects the model as it
        // stands afterwards.
        repository.hide()
        // Missing model values fall back to 0 and empty strings.
        val data = AiTransferInitData(
            modelState.value?.id ?: 0L,
            modelState.value?.name ?: "",
            imageUri,
            modelState.value?.modelFileLink ?: "",
            modelState.value?.backgroundImageLink ?: ""
        )
        // onResult runs once per invocation, even when no model is set, and then receives the
        // fallback values.
        onResult.invoke(data)
    }
}
