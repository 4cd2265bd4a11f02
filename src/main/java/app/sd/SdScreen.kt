/*
 * Draws the stable-diffusion screen in Compose from TransferViewModel's flows: uiState3 gives the
 * mode, loading flag, premium flag and presets, textToImageState and imageToImageState give each
 * mode's fields, and errorEvent gives a failure. Every user input goes back through one
 * SdScreenActions object, which the field handlers receive together with the params they change.
 * Picking an image from the bottom sheet hands the uri, sheet state and actions to
 * imageUpdateCoroutine. A failure shows in a dialog that clears errorEvent when it closes.
 */
package app.sd

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.Slider
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.editor.presets.PresetUpdateHandler
import app.editor.presets.TextToImageUpdateHandler
import com.weldeto.laika.R
import com.weldeto.laika.data.main.datasource.local.model.AspectRatio
import com.weldeto.laika.data.main.datasource.remote.dto.StylePresetDTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import sd.ImageToImageParams
import sd.SdScreenViewState
import sd.TextToImageParams

/**
 * The stable-diffusion screen (SdFragment's content, over [TransferViewModel]'s state): text-to-image (prompt,
 * negative prompt, style preset, ratio) or image-to-image (a picked image, its strength, prompt, negative prompt,
 * style preset). Generate is offered once the request is valid (a preset and a prompt, and for image-to-image an
 * image); the result goes on to share ([SdFragmentHandler]). Free users are offered the subscription (the server
 * decides what premium gets), and a failed request shows the backend's message.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SdScreen(viewModel: TransferViewModel, onNavigate: (Any?) -> Unit) {
    // Each collectAsState value recomposes the screen whenever its flow emits.
    val uiState = viewModel.uiState3.collectAsState()
    val textToImage = viewModel.textToImageState.collectAsState()
    val imageToImage = viewModel.imageToImageState.collectAsState()
    val error = viewModel.errorEvent.collectAsState()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    // Keyed on the view model, so the same SdScreenActions and its lambdas survive recomposition.
    // Tracking the start runs in viewModelScope on the IO dispatcher, so it keeps going after the
    // screen leaves. The sheet lambda uses the composition scope.
    val actions = remember(viewModel) {
        SdScreenActions(
            onNavigate,
            ViewModelLaunchReference(viewModel),
            { viewModel.viewModelScope.launch(Dispatchers.IO) { TransferStartTracker(viewModel).track() } },
            ViewModelChangeReference(viewModel, 0),
            ViewModelChangeReference(viewModel, 1),
            ViewModelChangeReference(viewModel, 2),
            { scope.launch { collectCoroutine(sheetState) } },
        )
    }
    // GetContent gives null when the user backs out of the picker. Only a picked uri goes on.
    val imagePicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            // This runs in the composition scope, so leaving the screen cancels it.
            scope.launch { imageUpdateCoroutine(sheetState, context, uri, actions, imageToImage) }
        }
    }
    val state = uiState.value

    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetContent = {
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                TextButton(onClick = { imagePicker.launch("image/*") }) { Text(stringResource(R.string.sd_pick_image_gallery)) }
            }
        }
    ) {
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(stringResource(R.string.sd_title)) },
                    navigationIcon = {
                        TextButton(onClick = { actions.navigate.invoke(SdNavAction.BACK) }) {
                            Text(stringResource(R.string.ai_back), color = MaterialTheme.colors.onPrimary)
                        }
                    }
                )
            }
        ) { padding ->
            SdContent(padding, state, textToImage, imageToImage, actions)
            // Drawn after SdContent in the Scaffold content, so the spinner sits over the form
            // while a request runs.
            if (state.isLoading) {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            }
        }
    }

    // Only an SdOptions value opens the dialog. Null or any other type shows nothing. Both
    // dismissing and OK set errorEvent to null, which removes the dialog on the next
    // recomposition.
    val failure = error.value as? SdOptions
    if (failure != null) {
        AlertDialog(
            onDismissRequest = { viewModel.errorEvent.value = null },
            text = { Text(failure.getRetryText().ifEmpty { stringResource(R.string.sd_error) }) },
            confirmButton = { TextButton(onClick = { viewModel.errorEvent.value = null }) { Text(stringResource(R.string.ai_ok)) } }
        )
    }
}

/**
 * Lays out, in order: the mode chips, the premium offer, the current mode's fields, then the
 * Inspire and Generate buttons.
 */
@Composable
private fun SdContent(
    padding: PaddingValues,
    state: SdScreenViewState,
    textToImage: State<TextToImageParams>,
    imageToImage: State<ImageToImageParams>,
    actions: SdScreenActions,
) {
    Column(
        Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // One chip per mode, in enum order. A tap passes that mode to onSdModeChanged, and the
            // chip equal to state.sdMode is highlighted.
            StableDiffusionMode.entries.forEach { mode ->
                Chip(
                    stringResource(if (mode == StableDiffusionMode.TEXT_TO_IMAGE) R.string.sd_mode_text else R.string.sd_mode_image),
                    mode == state.sdMode
                ) { actions.onSdModeChanged.invoke(mode) }
            }
        }
        // Premium users don't see the offer at all.
        if (!state.isPremiumActive) {
            TextButton(onClick = { actions.navigate.invoke(SdNavAction.SUBSCRIPTION) }) {
                Text(stringResource(R.string.sd_premium_offer))
            }
        }
        // Each branch of the when assigns this. The when covers both enum values, so the val is
        // always set before the Generate button reads it.
        val valid: Boolean
        when (state.sdMode) {
            StableDiffusionMode.TEXT_TO_IMAGE -> {
                val params = textToImage.value
                valid = params.isValid()
                // The handler's index picks the field it writes. In this mode, 0 is the prompt, 1
                // the negative prompt, 2 the style preset and 3 the ratio.
                PromptFields(params.prompt, params.negativePrompt, TextToImageUpdateHandler(params, actions, 0),
                    TextToImageUpdateHandler(params, actions, 1))
                Presets(state, params.stylePreset, TextToImageUpdateHandler(params, actions, 2))
                Text(stringResource(R.string.sd_ratio))
                LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // One chip per predefined ratio. The chip equal to params.aspectRatio (by ==)
                    // is highlighted.
                    items(AspectRatio.getApiPredefinedAspectRatios()) { ratio ->
                        Chip(ratio.getXmlStringAspectRatio(), ratio == params.aspectRatio) {
                            TextToImageUpdateHandler(params, actions, 3).invoke(ratio)
                        }
                    }
                }
            }
            StableDiffusionMode.IMAGE_TO_IMAGE -> {
                val params = imageToImage.value
                valid = params.isValid()
                // Stays null until an image is picked, so no preview shows before then.
                val image = params.originalImage
                if (image != null) {
                    Image(image.asImageBitmap(), stringResource(R.string.sd_picked_image), Modifier.fillMaxWidth().height(160.dp))
                }
                Button(onClick = { actions.openMediaPicker.invoke() }) { Text(stringResource(R.string.sd_pick_image)) }
                // The strength is formatted into the sd_strength string.
                Text(stringResource(R.string.sd_strength, params.imageStrength))
                // The slider works in floats over 0 to 1, so imageStrength is converted. Each drag
                // step goes to PresetUpdateHandler index 0.
                Slider(
                    value = params.imageStrength.toFloat(),
                    onValueChange = { PresetUpdateHandler(params, actions, 0).invoke(it) },
                    valueRange = 0f..1f
                )
                // In this mode the indices shift: 1 is the prompt, 2 the negative prompt and 3 the
                // preset, because 0 is the strength.
                PromptFields(params.prompt, params.negativePrompt, PresetUpdateHandler(params, actions, 1),
                    PresetUpdateHandler(params, actions, 2))
                Presets(state, params.stylePreset, PresetUpdateHandler(params, actions, 3))
            }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // Inspire stays enabled even while a request runs.
            TextButton(onClick = { actions.generatePrompt.invoke() }) { Text(stringResource(R.string.sd_inspire)) }
            // The button is disabled while loading, so a second tap can't start another request.
            // It is also disabled while the current mode's params are invalid.
            Button(onClick = { actions.launchStylization.invoke() }, enabled = valid && !state.isLoading) {
                Text(stringResource(R.string.sd_generate))
            }
        }
    }
}

@Composable
private fun PromptFields(prompt: String, negativePrompt: String, onPrompt: (Any?) -> Unit, onNegative: (Any?) -> Unit) {
    // The field always shows the value passed in. An edit only reaches the screen after the
    // handler updates the state flow and it re-emits.
    OutlinedTextField(prompt, { onPrompt(it) }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.sd_prompt)) })
    OutlinedTextField(negativePrompt, { onNegative(it) }, Modifier.fillMaxWidth(),
        label = { Text(stringResource(R.string.sd_negative_prompt)) })
}

/**
 * A row of the loaded style presets. The one with the same id as selected is highlighted, and none
 * is when selected is null.
 */
@Composable
private fun Presets(state: SdScreenViewState, selected: StylePresetDTO?, onSelect: (Any?) -> Unit) {
    Text(stringResource(R.string.sd_style))
    LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Keying by id keeps each chip's identity when the list changes. LazyRow throws if two
        // presets share an id.
        items(state.selectedStylePresets, key = { it.id }) { preset ->
            Chip(preset.title, preset.id == selected?.id) { onSelect(preset) }
        }
    }
}

@Composable
private fun Chip(text: String, selected: Boolean, onClick: () -> Unit) {
    // Modifier order matters here: clickable comes before padding, so the padded area is tappable
    // and sits inside the rounded background.
    Text(
        text,
        Modifier
            .background(if (selected) MaterialTheme.colors.primary else Color.LightGray, RoundedCornerShape(16.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 6.dp),
        color = if (selected) MaterialTheme.colors.onPrimary else Color.Black
    )
}
