package app.misaro

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.editor.ControlTypeA
import app.editor.EditImageControlsState
import app.editor2.BitmapDelegate
import app.editor2.WeakBitmapHolder
import app.imaging.SingleLiveEvent
import app.style.StyleTransferer
import app.ui.render.AiTransferUseCase
import com.weldeto.laika.data.billing.BillingRepository
import com.weldeto.laika.data.main.MainRepository
import com.weldeto.laika.data.main.datasource.local.achievement.AchievementGroup
import com.weldeto.laika.data.main.datasource.local.model.StyleModelInfo
import com.weldeto.laika.data.main.datasource.local.style.Style
import filters.FilterEffects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLogger
import java.io.File
import java.io.FileOutputStream
import java.util.UUID

/**
 * The style-transfer editor ("MisaRo"): it loads the cropped photo ([loadInputFile]), runs the style engine for the
 * model [style] names on the styles the user picks (one, or up to three mixed in experiment mode), and keeps the
 * layers' settings: which layer shows on top, the styled layer's strength and filter effects, the screen mode and
 * the edit layer's controls. The finished picture is written to a file for sharing.
 */
class MisaRoViewModel(
    savedStateHandle: SavedStateHandle,
    private val context: Context,
    val mainRepository: MainRepository,
    val billingRepository: BillingRepository,
    aiTransferUseCase: AiTransferUseCase,
    private val loadInputFile: File,
    private val style: StyleModelInfo,
) : ViewModel() {

    /** The editor's saved state (strength, picked styles, transfer mode). */
    val handle: SavedStateHandle = savedStateHandle

    /** The style engine of this session. */
    val misaRoEngine: StyleTransferer = aiTransferUseCase.engine(style)

    /** What the editor is busy with. */
    val uiState7 = MutableStateFlow(LoadingData(ConsentStatus.INITIAL))

    /** The styled layer's strength, 0..1 (saved across process death). */
    val saturationFlow = MutableStateFlow(handle.get<Float>(STATE_KEY_SATURATION) ?: 1f)

    /** The styled layer's filter effects. */
    val adjustmentFlow = MutableStateFlow(FilterEffects())

    val processingStateFlow = MutableStateFlow(BgFeatureInfo())

    /** The photo being styled, at the model's file size. */
    val styledBitmapFlow = MutableStateFlow<Bitmap?>(null)

    /** The style result (null until a style has been applied). */
    val restoredBitmapFlow = MutableStateFlow<Bitmap?>(null)

    /** The style panel's cards: the visible styles, then the library cards. */
    val stylesFlow: Flow<List<ItemKey>> = mainRepository.observeFilterVisibleStyles().asFlow().map { styles ->
        styles.map { StyleItemKey(it.name, it) } +
            LibraryCardStartInfo("LibraryCardStartInfo") + LibraryCardEndInfo("LibraryCardEndInfo")
    }

    /** True while the picture is being written for sharing. */
    val isLoadingFlow = MutableStateFlow(false)

    /** The screen's state, built from the flows above (see init). */
    val viewState = MutableStateFlow<MisaRoViewState?>(null)

    val styledImageModeFlow = MutableStateFlow(StyledImageMode.STYLED)
    val transferModeFlow = MutableStateFlow(StoreErrorState.SINGLE)
    val screenModeFlow = MutableStateFlow(EditStyle.APPLY_STYLE)

    /** The styles picked (in experiment mode, up to three, in the order picked). */
    val selectedStylesFlow = MutableStateFlow<List<Style>>(emptyList())

    /** The edit layer's undo/redo/reset state and the last control pressed. */
    val editImageControlsStateFlow = MutableStateFlow(EditImageControlsState(false, false, false, ControlTypeA(), null))

    /** Show the interstitial. */
    val loadErrorEvent = SingleLiveEvent<Unit>()

    /** The finished picture was written: share it. */
    val shareEvent = SingleLiveEvent<File>()

    /** Offer the rate dialog. */
    val rateUsEvent = SingleLiveEvent<Unit>()

    /** The photo can't be edited: leave the editor. */
    val errorEvent = SingleLiveEvent<Unit>()

    /** The edit layer's view (for capturing its drawing) and the styled layer's bitmaps, held weakly. */
    val editLayerDelegate = BitmapDelegate()
    val styleLayerDelegate = WeakBitmapHolder()

    private var styleJob: Job? = null

    init {
        viewModelScope.launch { ImageSelectedLogCoroutine(context, this@MisaRoViewModel)() }
        viewModelScope.launch {
            MisaRoStartCoroutine(this@MisaRoViewModel)()
            MisaRoLoadCoroutine(this@MisaRoViewModel)()
        }
        viewModelScope.launch {
            val layers = combine(uiState7, saturationFlow, processingStateFlow, styledBitmapFlow, restoredBitmapFlow) {
                loading, saturation, bg, original, styled -> listOf(loading, saturation, bg, original, styled)
            }
            combine(layers, stylesFlow, adjustmentFlow, isLoadingFlow) { l, cards, effects, saving ->
                MisaRoViewState(l[0] as LoadingData, l[1] as Float, l[2] as BgFeatureInfo, l[3] as Bitmap?, l[4] as Bitmap?,
                    cards, effects, saving, billingRepository.hasPremiumStatus())
            }.collect { viewState.value = it }
        }
    }

    /** Refreshes the styles' locks for the user's premium status. */
    suspend fun refreshStyles() {
        mainRepository.refreshStyles(billingRepository.hasPremiumStatus())
    }

    /** Takes back the styles picked before the process was stopped; they are applied once the photo is loaded. */
    fun restoreState() {
        val names = handle.get<ArrayList<String>>(STATE_KEY_STYLES) ?: return
        val all = mainRepository.allPossibleStylesFlow().value
        selectedStylesFlow.value = names.mapNotNull { name -> all.firstOrNull { it.name == name } }
        handle.get<String>(STATE_KEY_TRANSFER_MODE)?.let { transferModeFlow.value = StoreErrorState.valueOf(it) }
    }

    /** Reads the cropped photo; without it the editor can't work and is left. */
    suspend fun loadOriginalBitmap() {
        val bitmap = withContext(Dispatchers.IO) {
            try {
                BitmapFactory.decodeFile(loadInputFile.absolutePath)
            } catch (e: Exception) {
                AppLogger.error("load", loadInputFile, e)
                null
            }
        }
        if (bitmap == null) {
            errorEvent.value = Unit
            return
        }
        styledBitmapFlow.value = Bitmap.createScaledBitmap(bitmap, style.getFileImageWidth(), style.getFileImageHeight(), true)
    }

    /** Hands the photo to the style engine, then applies the styles restored from a previous run, if any. */
    suspend fun runMisaRo() {
        val source = styledBitmapFlow.value ?: return
        val ready = withContext(Dispatchers.Default) { misaRoEngine.initialize(source) }
        uiState7.emit(LoadingData(ConsentStatus.NONE))
        if (!ready) {
            errorEvent.value = Unit
            return
        }
        val restored = selectedStylesFlow.value
        if (restored.isNotEmpty()) applyStyles(restored)
    }

    /** Tries again after a failed load. */
    fun reInit() {
        viewModelScope.launch { MisaRoLoadCoroutine(this@MisaRoViewModel)() }
    }

    /**
     * A style card was tapped: in single mode the style is applied at once; in experiment mode it is added to (or
     * taken off) the picked styles, at most three, which [runExperiment] applies together.
     */
    fun onStyleClicked(style: Style) {
        if (style.locked) return
        val picked = selectedStylesFlow.value
        if (transferModeFlow.value == StoreErrorState.SINGLE) {
            if (picked != listOf(style)) {
                selectedStylesFlow.value = listOf(style)
                applyStyles(listOf(style))
            }
        } else if (style in picked) {
            selectedStylesFlow.value = picked - style
        } else if (picked.size < StyleTransferer.MAX_STYLES) {
            selectedStylesFlow.value = picked + style
        }
    }

    /** Applies the styles picked in experiment mode. */
    fun runExperiment() {
        val picked = selectedStylesFlow.value
        if (picked.isNotEmpty()) applyStyles(picked)
    }

    /** Applies [styles] (one, or several mixed); a run still going is dropped. */
    fun applyStyles(styles: List<Style>) {
        styleJob?.cancel()
        styleJob = viewModelScope.launch {
            StyleSelectionCoroutine(context, styles, this@MisaRoViewModel)()
            TransferLoadSuspend(this@MisaRoViewModel).run()
        }
        handle[STATE_KEY_STYLES] = ArrayList(styles.map { it.name })
    }

    /**
     * Called once the engine has read the styles' images: counts a successful run (achievements; every fifth run
     * offers the rate dialog until it has been shown) or ends the loading state when no style could be read.
     */
    fun logMisaRoResult(context: Context, isPremium: Boolean, styles: List<Style>, successCount: Int) {
        AppLogger.log("misaro", styles.map { it.name }, "ready", successCount, "premium", isPremium, context.packageName)
        if (successCount == 0) {
            uiState7.value = LoadingData(ConsentStatus.NONE)
            return
        }
        mainRepository.updateAchievements(AchievementGroup.APPLY_FILTER)
        if (styles.size > 1) mainRepository.updateAchievements(AchievementGroup.DO_EXPERIMENT)
        val runs = mainRepository.setMisaRoGetCount()
        if (!mainRepository.showRateUs && runs % RATE_US_EVERY == 0) rateUsEvent.value = Unit
    }

    /** Runs the engine on the styles it has read; the result becomes the styled layer. */
    suspend fun run() {
        val result = misaRoEngine.run()
        if (result != null) restoredBitmapFlow.value = result
        uiState7.emit(LoadingData(ConsentStatus.NONE))
    }

    /** Shows the styled image or the original on top. */
    fun changeStyledImageMode(mode: StyledImageMode) {
        viewModelScope.launch { MisaRoProcessCoroutine(this@MisaRoViewModel, mode)() }
    }

    /** Applies a display mode once a style result exists. */
    fun applyDisplayMode(mode: StyledImageMode) {
        styledImageModeFlow.value = mode
    }

    /** Sets the styled layer's strength (0..1). */
    fun setSaturation(saturation: Float) {
        viewModelScope.launch { SaturationSaveSuspend(this@MisaRoViewModel, saturation).run() }
    }

    fun onFilterEffectsChanged(filterEffects: FilterEffects) {
        adjustmentFlow.value = filterEffects
    }

    /** Switches single / experiment mode; single mode starts with no pick, so the first style tapped there is applied. */
    fun changeTransferMode(mode: StoreErrorState) {
        if (transferModeFlow.value == mode) return
        transferModeFlow.value = mode
        handle[STATE_KEY_TRANSFER_MODE] = mode.name
        selectedStylesFlow.value = selectedStylesFlow.value.take(if (mode == StoreErrorState.SINGLE) 0 else StyleTransferer.MAX_STYLES)
    }

    fun changeScreenMode(mode: EditStyle) {
        screenModeFlow.value = mode
    }

    fun onEditImageControlsStateChanged(state: EditImageControlsState) {
        editImageControlsStateFlow.value = state
    }

    /**
     * Writes the finished picture for sharing: the style layer ([styleLayerBitmap], or the layers as the settings
     * show them) with the edit layer's drawing on top.
     */
    fun saveImage(context: Context, styleLayerBitmap: Bitmap?, editLayerBitmap: Bitmap?) {
        viewModelScope.launch {
            isLoadingFlow.value = true
            val file = withContext(Dispatchers.IO) {
                val base = styleLayerBitmap ?: composeStyleLayer() ?: return@withContext null
                val out = base.copy(Bitmap.Config.ARGB_8888, true)
                if (editLayerBitmap != null) {
                    Canvas(out).drawBitmap(Bitmap.createScaledBitmap(editLayerBitmap, out.width, out.height, true), 0f, 0f, null)
                }
                val dir = File(context.cacheDir, "misaro").apply { mkdirs() }
                File(dir, "${UUID.randomUUID()}.png").also { f ->
                    FileOutputStream(f).use { out.compress(Bitmap.CompressFormat.PNG, 100, it) }
                }
            }
            isLoadingFlow.value = false
            if (file != null) shareEvent.value = file
        }
    }

    /**
     * The style layer as shown: the photo, the style result over it at the set strength, with the filter effects
     * (in the style panel, the original alone while it is chosen).
     */
    fun composeStyleLayer(): Bitmap? {
        val original = styledBitmapFlow.value ?: return null
        val styled = restoredBitmapFlow.value
        val out = original.copy(Bitmap.Config.ARGB_8888, true)
        val originalOnly = styledImageModeFlow.value == StyledImageMode.ORIGINAL && screenModeFlow.value == EditStyle.APPLY_STYLE
        if (styled != null && !originalOnly) {
            val paint = Paint(Paint.FILTER_BITMAP_FLAG).apply {
                alpha = (saturationFlow.value.coerceIn(0f, 1f) * 255).toInt()
                colorFilter = ColorMatrixColorFilter(ColorMatrix(adjustmentFlow.value.colorMatrix()))
            }
            Canvas(out).drawBitmap(Bitmap.createScaledBitmap(styled, out.width, out.height, true), 0f, 0f, paint)
        }
        return out
    }

    override fun onCleared() {
        misaRoEngine.close()
        super.onCleared()
    }

    companion object {
        /** Style runs counted for the interstitial cadence (see [PremiumAdCheck]). */
        var instanceCount = 0

        /** The rate dialog is offered on every fifth style run until it has been shown. */
        const val RATE_US_EVERY = 5

        const val STATE_KEY_SATURATION = "STATE_KEY_SATURATION"
        const val STATE_KEY_STYLES = "STATE_KEY_STYLES"
        const val STATE_KEY_TRANSFER_MODE = "STATE_KEY_TRANSFER_MODE"
    }
}
