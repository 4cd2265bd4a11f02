/*
 * Builds the style-transfer editor screen in Compose from the view model's state flows and passes
 * user input back to it. Before the view model has emitted, the screen shows a placeholder state.
 * Once the original photo exists, three layers are stacked inside a box of the image's aspect
 * ratio: the photo as an image, the styled bitmap on an OpenGL surface that redraws only on
 * request, and the PhotoEditor edit layer. The edit layer reports which of undo, redo and reset
 * can act, and that goes back into the view model's controls state. Pressing one of those controls
 * writes a new control instance into the same state, which the layer then acts on.
 */
package app.misaro

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.PixelFormat
import android.opengl.GLSurfaceView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Slider
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.editor.ControlTypeB
import app.editor.ControlTypeC
import app.editor.ControlTypeD
import app.editor.EditImageControlsState
import app.editor.EditorTool
import app.editor2.BitmapDelegate
import app.editor2.EditLayer
import app.editor2.EditLayerActions
import app.editor2.EditLayerControlsState
import app.editor2.EditLayerState
import app.editor2.EditTool
import app.editor2.EmojiTool
import app.editor2.LayersState
import app.editor2.OpacityContinuation
import app.editor2.RequestRenderCoroutine
import app.editor2.TextTool
import app.editor2.WeakBitmapHolder
import com.weldeto.laika.R
import com.weldeto.laika.data.main.datasource.local.model.AspectRatio
import com.weldeto.laika.data.main.datasource.local.style.Style
import com.weldeto.laika.view.transfer.components.top.layers.gl.AppGLSurfaceView
import effects.EffectsRenderer
import filters.FilterEffects
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The style-transfer editor: the layers (the photo, the styled layer drawn by OpenGL at the set strength and
 * through the filter effects, the edit layer on top), and below them the panel of the screen mode: styles
 * (single or experiment mode, the styled image or the original on top), layers (strength, filter) or edit tools (brush, text, eraser,
 * emoji, undo/redo/reset). [toolFlow] holds the edit tool picked; [actions] take tool picks and navigation.
 */
@Composable
fun MisaRoScreen(
    viewModel: MisaRoViewModel,
    aspectRatio: AspectRatio,
    toolFlow: MutableStateFlow<Any?>,
    actions: MisaRoScreenActions,
) {
    val viewState by viewModel.viewState.collectAsState()
    val screenMode by viewModel.screenModeFlow.collectAsState()
    val imageMode by viewModel.styledImageModeFlow.collectAsState()
    val transferMode by viewModel.transferModeFlow.collectAsState()
    val selected by viewModel.selectedStylesFlow.collectAsState()
    val controls by viewModel.editImageControlsStateFlow.collectAsState()
    val tool by toolFlow.collectAsState()
    // a text or an emoji is placed once: its one-shot tool leaves the tool state as the edit layer takes it
    LaunchedEffect(tool) { if (tool is TextTool || tool is EmojiTool) toolFlow.value = null }
    // Until the view model emits a state, this placeholder keeps the loading status at INITIAL, so
    // the spinner below is shown and the share button stays disabled.
    val state = viewState ?: MisaRoViewState(
        LoadingData(ConsentStatus.INITIAL), 1f, BgFeatureInfo(), null, null, emptyList(), FilterEffects(), false, false,
    )
    val context = LocalContext.current

    Column(Modifier.fillMaxSize().background(Color(0xFF1B1B2F))) {
        Row(Modifier.fillMaxWidth().padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { actions.onBack() }) { Text(stringResource(R.string.misaro_back), color = Color.White) }
            Box(Modifier.weight(1f))
            TextButton(onClick = { actions.navigate(TransferNavAction.AddMore) }) {
                Text(stringResource(R.string.misaro_more_styles), color = Color.White)
            }
            // The edit layer is captured at the moment of the click, so strokes drawn up to then
            // are included in the save.
            TextButton(
                modifier = Modifier.testTag("misaro_share"),
                enabled = state.originalBitmap != null && !state.isSaving,
                onClick = { viewModel.saveImage(context, null, captureEditLayer(viewModel.editLayerDelegate)) },
            ) { Text(stringResource(R.string.misaro_share), color = Color.White) }
        }

        Box(Modifier.weight(1f).fillMaxWidth().padding(8.dp), contentAlignment = Alignment.Center) {
            // Width divided by height gives the box's width-to-height ratio; for example, an
            // aspect ratio of 3 by 4 gives 0.75.
            Box(Modifier.aspectRatio(aspectRatio.width.toFloat() / aspectRatio.height)) {
                // Outside EDIT_IMAGE the tool passed is null, and Layers then builds the
                // EditLayerState with enabled false, so the layer stops taking touches and clears
                // its helper box.
                Layers(
                    LayersState(
                        aspectRatio, screenMode, state.originalBitmap, state.styledBitmap, state.saturation,
                        state.filterEffects, controls, viewModel.editLayerDelegate, viewModel.styleLayerDelegate,
                    ),
                    imageMode,
                    if (screenMode == EditStyle.EDIT_IMAGE) tool as? EditTool else null,
                    EditLayerActions { changed ->
                        val c = changed as EditLayerControlsState
                        // The controls are read from the flow when the layer calls back, not from
                        // the value captured at composition, so the newest state is copied.
                        val current = viewModel.editImageControlsStateFlow.value
                        // The layer's reset, redo and undo flags replace the current ones, and the
                        // pending control is set to null, so a handled press is not handled a
                        // second time.
                        viewModel.onEditImageControlsStateChanged(
                            EditImageControlsState.copy(current, c.resetEnabled, c.redoEnabled, c.undoEnabled, null, null, 24),
                        )
                        Unit
                    },
                )
                // The spinner stays up while the editor is busy with anything other than NONE, and
                // also while a save runs.
                if (state.loadingData.consent != ConsentStatus.NONE || state.isSaving) {
                    CircularProgressIndicator(Modifier.align(Alignment.Center).testTag("misaro_loading"))
                }
            }
        }

        when (screenMode) {
            EditStyle.APPLY_STYLE -> StylePanel(
                state.styleCards, selected, transferMode, imageMode,
                onStyle = { viewModel.onStyleClicked(it) },
                onImageMode = { viewModel.changeStyledImageMode(it) },
                onMode = { viewModel.changeTransferMode(it) },
                onRun = { viewModel.runExperiment() },
                onLibrary = { actions.navigate(TransferNavAction.AddMore) },
            )
            EditStyle.FOREGROUND -> LayersPanel(
                state.saturation, state.filterEffects,
                onStrength = { viewModel.setSaturation(it) },
                onEffects = { viewModel.onFilterEffectsChanged(it) },
            )
            EditStyle.EDIT_IMAGE -> EditPanel(
                controls,
                onTool = { actions.onToolSelected(it) },
                onControl = { control ->
                    viewModel.onEditImageControlsStateChanged(
                        EditImageControlsState.copy(controls, false, false, false, control, null, 23),
                    )
                },
            )
        }

        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            ModeTab(R.string.misaro_mode_style, screenMode == EditStyle.APPLY_STYLE) { viewModel.changeScreenMode(EditStyle.APPLY_STYLE) }
            ModeTab(R.string.misaro_mode_layers, screenMode == EditStyle.FOREGROUND) { viewModel.changeScreenMode(EditStyle.FOREGROUND) }
            ModeTab(R.string.misaro_mode_edit, screenMode == EditStyle.EDIT_IMAGE) { viewModel.changeScreenMode(EditStyle.EDIT_IMAGE) }
        }
    }
}

/** The photo, the styled layer over it and the edit layer on top. */
@Composable
private fun Layers(layers: LayersState, imageMode: StyledImageMode, tool: EditTool?, editActions: EditLayerActions) {
    // With no original photo nothing is drawn, and that includes the edit layer.
    val original = layers.originalBitmap ?: return
    Image(original.asImageBitmap(), null, Modifier.fillMaxSize().testTag("misaro_original"), contentScale = ContentScale.Fit)

    val styled = layers.styledBitmap
    if (styled != null) {
        val showOriginal = remember { mutableStateOf(false) }
        // This is written on every recomposition, so the toggle follows the image mode picked in
        // the style panel.
        showOriginal.value = imageMode == StyledImageMode.ORIGINAL
        // The opacity starts at the strength the layer had on first composition, and later values
        // come from the effect below.
        val opacity = remember { mutableFloatStateOf(layers.saturation) }
        // The effect is relaunched whenever the layers state or the original toggle changes. The
        // update block then reads the opacity state it writes.
        LaunchedEffect(layers, showOriginal.value) {
            OpacityContinuation(layers, showOriginal, opacity, null).invokeSuspend(Unit)
        }
        // A new renderer is remembered for each new styled bitmap. The view keeps the renderer it
        // got in the factory, though, so the update block moves the new bitmap into that renderer
        // instead.
        val renderer = remember(styled) { EffectsRenderer(styled, layers.filterEffects) }
        AndroidView(
            modifier = Modifier.fillMaxSize(),
            factory = { context ->
                AppGLSurfaceView(context).apply {
                    // The surface gets 8-bit RGBA with no depth or stencil buffer and a
                    // translucent format, so the layer's alpha channel can take effect over what
                    // lies beneath.
                    setEGLConfigChooser(8, 8, 8, 8, 0, 0)
                    holder.setFormat(PixelFormat.TRANSLUCENT)
                    setZOrderMediaOverlay(true)
                    setEffectsRenderer(renderer)
                    // In this mode a frame is drawn only when a render is requested, which is why
                    // update requests one after each change to the bitmap, effects or opacity.
                    renderMode = GLSurfaceView.RENDERMODE_WHEN_DIRTY
                    // This is set only when the view is created, so the delegate keeps pointing at
                    // the first styled bitmap.
                    layers.styleLayerBitmapDelegate.styledRef = java.lang.ref.WeakReference(styled)
                }
            },
            update = { view ->
                if (view.renderer !== renderer) view.renderer?.bitmap = styled
                view.renderer?.effects = layers.filterEffects
                view.renderer?.alpha = opacity.floatValue
                RequestRenderCoroutine(view, null).invokeSuspend(Unit)
            },
        )
    }

    // The layer is a quarter of the photo's size: a 2048 by 1536 photo gives 512 by 384. EditLayer
    // raises any zero dimension to 1.
    EditLayer(
        Modifier.fillMaxSize(),
        original.width / 4,
        original.height / 4,
        EditLayerState(tool != null, tool, layers.editImageControlsState.editControlType, layers.editLayerBitmapDelegate),
        editActions,
    )
}

@Composable
private fun StylePanel(
    cards: List<Any?>,
    selected: List<Style>,
    transferMode: StoreErrorState,
    imageMode: StyledImageMode,
    onStyle: (Style) -> Unit,
    onImageMode: (StyledImageMode) -> Unit,
    onMode: (StoreErrorState) -> Unit,
    onRun: () -> Unit,
    onLibrary: () -> Unit,
) {
    Column(Modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // Single and experiment are the two transfer modes. Only experiment mode shows the run
            // button, which carries the count of selected styles and is disabled while none is
            // selected.
            ModeTab(R.string.misaro_single, transferMode == StoreErrorState.SINGLE) { onMode(StoreErrorState.SINGLE) }
            ModeTab(R.string.misaro_experiment, transferMode == StoreErrorState.MULTI) { onMode(StoreErrorState.MULTI) }
            Box(Modifier.weight(1f))
            ModeTab(R.string.misaro_styled, imageMode == StyledImageMode.STYLED) { onImageMode(StyledImageMode.STYLED) }
            ModeTab(R.string.misaro_original, imageMode == StyledImageMode.ORIGINAL) { onImageMode(StyledImageMode.ORIGINAL) }
            if (transferMode == StoreErrorState.MULTI) {
                Button(onClick = onRun, enabled = selected.isNotEmpty(), modifier = Modifier.testTag("misaro_run")) {
                    Text(stringResource(R.string.misaro_run_experiment, selected.size))
                }
            }
        }
        LazyRow(state = rememberLazyListState(), modifier = Modifier.fillMaxWidth().padding(8.dp)) {
            // Each card's key is its ItemKey key, so every card must be an ItemKey, and a LazyRow
            // fails on duplicate keys.
            items(cards, key = { (it as ItemKey).key }) { card ->
                when (card) {
                    is StyleItemKey -> StyleCard(card.style, selected.indexOf(card.style), transferMode) { onStyle(card.style) }
                    is LibraryCardStartInfo, is LibraryCardEndInfo -> Box(
                        Modifier.padding(4.dp).size(72.dp).background(Color(0xFF3A3A5C)).clickable(onClick = onLibrary),
                        contentAlignment = Alignment.Center,
                    ) { Text(stringResource(R.string.misaro_library), color = Color.White) }
                    else -> Unit
                }
            }
        }
    }
}

@Composable
private fun StyleCard(style: Style, index: Int, transferMode: StoreErrorState, onClick: () -> Unit) {
    val context = LocalContext.current
    // The thumbnail is decoded from assets synchronously during composition, once per asset path.
    // It is null on any failure, and the card then shows no image.
    val thumbnail = remember(style.imageAssetsPath) { loadThumbnail(context, style.imageAssetsPath) }
    Box(
        Modifier.padding(4.dp).size(72.dp)
            .border(2.dp, if (index >= 0) Color.White else Color.Transparent)
            .clickable(onClick = onClick)
            .testTag("style_" + style.name),
        contentAlignment = Alignment.Center,
    ) {
        thumbnail?.let { Image(it.asImageBitmap(), style.name, Modifier.fillMaxSize(), contentScale = ContentScale.Crop) }
        // The number is 1-based, so the first selected style shows 1, and it appears only in
        // experiment mode.
        if (index >= 0 && transferMode == StoreErrorState.MULTI) Text((index + 1).toString(), color = Color.White)
        // A glyph in the top-end corner marks a locked style.
        if (style.locked) Text("\uD83D\uDD12", Modifier.align(Alignment.TopEnd))
    }
}

@Composable
private fun LayersPanel(
    strength: Float,
    effects: FilterEffects,
    onStrength: (Float) -> Unit,
    onEffects: (FilterEffects) -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
        Row {
            Box(Modifier.weight(1f))
            // Reset replaces all filter effects with their defaults but leaves the strength
            // unchanged.
            TextButton(onClick = { onEffects(FilterEffects()) }) { Text(stringResource(R.string.misaro_reset_filter), color = Color.White) }
        }
        LabeledSlider(R.string.misaro_strength, strength, 0f..1f, onStrength)
        // Each slider copies the effects with one field changed, so the other fields keep their
        // values. Brightness, contrast and saturation are centred on 0, 1 and 1 respectively.
        LabeledSlider(R.string.misaro_brightness, effects.brightness, -0.5f..0.5f) { onEffects(effects.copy(brightness = it)) }
        LabeledSlider(R.string.misaro_contrast, effects.contrast, 0.5f..1.5f) { onEffects(effects.copy(contrast = it)) }
        LabeledSlider(R.string.misaro_saturation, effects.saturation, 0f..2f) { onEffects(effects.copy(saturation = it)) }
    }
}

@Composable
private fun LabeledSlider(label: Int, value: Float, range: ClosedFloatingPointRange<Float>, onChange: (Float) -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(label), color = Color.White, modifier = Modifier.weight(0.3f))
        Slider(value = value, onValueChange = onChange, valueRange = range, modifier = Modifier.weight(0.7f))
    }
}

@Composable
private fun EditPanel(controls: EditImageControlsState, onTool: (EditorTool) -> Unit, onControl: (app.editor.EditControl) -> Unit) {
    Column(Modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            ToolButton(R.string.misaro_brush) { onTool(EditorTool.BRUSH) }
            ToolButton(R.string.misaro_text) { onTool(EditorTool.TEXT) }
            ToolButton(R.string.misaro_eraser) { onTool(EditorTool.ERASER) }
            ToolButton(R.string.misaro_emoji) { onTool(EditorTool.EMOJI) }
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            // Each press builds a new control instance with its own uid, so pressing undo twice is
            // still a new value for the edit layer's effect keyed on the control.
            ToolButton(R.string.misaro_undo, controls.undoEnabled) { onControl(ControlTypeB()) }
            ToolButton(R.string.misaro_redo, controls.redoEnabled) { onControl(ControlTypeC()) }
            ToolButton(R.string.misaro_reset, controls.resetEnabled) { onControl(ControlTypeD()) }
        }
    }
}

@Composable
private fun ToolButton(label: Int, enabled: Boolean = true, onClick: () -> Unit) {
    // A disabled button shows gray text as well as ignoring clicks.
    TextButton(onClick = onClick, enabled = enabled) { Text(stringResource(label), color = if (enabled) Color.White else Color.Gray) }
}

@Composable
private fun ModeTab(label: Int, selected: Boolean, onClick: () -> Unit) {
    TextButton(onClick = onClick) { Text(stringResource(label), color = if (selected) Color.White else Color.Gray) }
}

/**
 * Any exception, such as a missing asset, gives null. decodeStream can also return null for data
 * it cannot decode.
 */
private fun loadThumbnail(context: Context, assetPath: String): Bitmap? = try {
    context.assets.open(assetPath).use { BitmapFactory.decodeStream(it) }
} catch (e: Exception) {
    null
}

/** The edit layer's drawing (the PhotoEditor view drawn into a bitmap), or null when there is none. */
private fun captureEditLayer(delegate: BitmapDelegate): Bitmap? {
    // The weak reference is null before the edit layer's view exists and returns null once the
    // view has been collected. Either case gives no capture.
    val view = delegate.viewRef?.get() as? android.view.View ?: return null
    // Before layout the view has zero size, and a bitmap of that size cannot be created.
    if (view.width == 0 || view.height == 0) return null
    // The capture is at the view's on-screen size, not the photo's. The delegate keeps only a weak
    // reference to it, so the caller holds the bitmap itself.
    return Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(android.graphics.Canvas(it)) }
        .also { delegate.bitmapRef = java.lang.ref.WeakReference(it) }
}
