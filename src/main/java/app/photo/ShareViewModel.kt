/*
 * Backs the share screen: it holds the styled image and ratio from ShareInitData, builds the share
 * target list, and saves the image to a temp file for sharing or to the device's Pictures folder.
 * Quality, loading, target list and a premium flag are combined into one PreviewState exposed as
 * uiState. One-off prompts such as share, rate-us and ad go through a channel read as
 * shareEventFlow.
 */
package app.photo

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import analytics.EventLogger
import androidx.lifecycle.viewModelScope
import app.imaging.BitmapUtils
import app.ui.base.MainViewModel
import app.ui.util.UiHelpers
import app.upscale.ImageUpscaler
import com.weldeto.laika.R
import com.weldeto.laika.data.billing.BillingRepository
import com.weldeto.laika.data.main.MainRepository
import com.weldeto.laika.data.main.datasource.local.model.AspectRatio
import com.weldeto.laika.view.transfer.fragments.share.select.ShareInitData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Locale

class ShareViewModel(
    context: Context,
    val shareRepository: MainRepository,
    private val billingRepository: BillingRepository,
    val initData: ShareInitData
) : MainViewModel(shareRepository) {

    /**
     * The default channel has no buffer, so trySend succeeds only while a collector is waiting;
     * otherwise the event is dropped.
     */
    val shareEvents = Channel<ShareEvent>()

    val shareEventFlow: Flow<ShareEvent> = shareEvents.receiveAsFlow()

    val imageFile = initData.styledImage

    val aspectRatio = initData.ratio

    val quality = MutableStateFlow(ImageQuality.HD)

    private val isLoading = MutableStateFlow(true)

    private val items: MutableStateFlow<List<ShareManager.FormatShareItem>> = MutableStateFlow(emptyList())

    /**
     * Seeded from the first premium value in init, then set true by saveImage around an HD+
     * upscale and false after a completed save.
     */
    private val isPremium = MutableStateFlow(false)

    /**
     * The first flag (the user may pick HD+) is false until the combined flow emits.
     */
    private val _uiState: MutableStateFlow<PreviewState> =
        MutableStateFlow(PreviewState(false, ImageQuality.HD, false, true, emptyList()))

    val uiState: StateFlow<PreviewState> = _uiState

    private var cachedResult: CachedSaveResult? = null

    var isSaving: Boolean = false

    init {
        // Any emission of the four flows re-runs this block; the first PreviewState flag comes
        // from billingRepository, not from the isPremium argument.
        viewModelScope.launch(Dispatchers.IO) {
            combine(
                quality,
                isLoading,
                items,
                isPremium
            ) { quality, isLoading, items, isPremium ->
                val showWatermark = billingRepository.hasPremiumStatus().let {
                    if (it) shareRepository.showWatermark else true
                }

                PreviewState(
                    billingRepository.hasPremiumStatus(),
                    quality,
                    showWatermark,
                    isLoading,
                    items
                )
            }.collect {
                _uiState.value = it
            }
        }

        viewModelScope.launch(Dispatchers.IO) {
            // Each ShareManager.shareFormat entry becomes a FormatShareItem with an installed flag
            // for its package.
            val formatShareItems = LaikaCoroutines.map(
                items = ShareManager.shareFormat,
                transform = {
                    val (label, imageResId, packageName, action, type) = it
                    val isAppInstalled = if (packageName == ShareManager.OTHER_APP_PACKAGE_NAME) true
                    else context.isPackageInstalled(packageName)

                    ShareManager.FormatShareItem(
                        label = label,
                        imageResId = imageResId,
                        packageName = packageName,
                        action = action,
                        type = type,
                        isAppInstalled = isAppInstalled
                    )
                }
            )

            // The list is stored before loading turns false, so any state with loading false
            // already carries the items.
            items.value = formatShareItems
            isLoading.emit(false)
        }

        viewModelScope.launch(Dispatchers.IO) {
            // Only the first premium value is taken; later changes on premiumActiveFlow are not
            // followed here.
            val isPremium = billingRepository.premiumActiveFlow.first()
            this@ShareViewModel.isPremium.emit(isPremium)
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package it cannot find, which becomes
     * false.
     */
    fun Context.isPackageInstalled(packageId: String): Boolean {
        return try {
            packageManager.getPackageInfo(packageId, 0)
            true
        } catch (ex: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * These two flags let checkRateUsAndAds show the rate-us prompt and the ad at most once each
     * for this view model.
     */
    var isRateUsShown: Boolean = false

    var isAddShown: Boolean = false

    /**
     * Takes the save count from the repository, then either queues the rate-us event or, if that
     * is not due, may queue an ad.
     */
    suspend fun checkRateUsAndAds(context: Context) {
        val saveCount = shareRepository.setSaveFileAndGetCount()
        val isRateUsSaved = shareRepository.showRateUs
        // Every fifth save may offer the rate-us dialog, once per screen
        val isRateUsAvailable = (saveCount % 5) == 0

        // Example: with rate-us not stored as done, a count of 10 sends the prompt, while 12 falls
        // to the ad branch.
        if (!isRateUsSaved && isRateUsAvailable && !isRateUsShown) {
            isRateUsShown = true
            shareEvents.trySend(ShareEvent.ShowRateUsEvent)
            actionCount++
        } else {
            val isPremium = billingRepository.hasPremiumStatus()
            // The ad is allowed on even counts: actionCount 0, 2 or 4 passes, 1 or 3 does not;
            // both branches bump the shared counter.
            val isAddAvailable = actionCount % 2 == 0

            if (!isPremium && !isAddShown && isAddAvailable) {
                isAddShown = true
                val count = shareRepository.setShowAddAndGetCount()
                EventLogger.logAdShown(count, context)
                shareEvents.trySend(ShareEvent.ShowAdEvent)
            }

            actionCount++
        }
    }

    @SuppressLint("WrongThread")
    suspend fun saveImage(context: Context, bool: Boolean): File? {
        var bitmap = BitmapUtils.loadOrientedBitmap(initData.styledImage)

        val isPremium = billingRepository.hasPremiumStatus()
        // The watermark is dropped only for a premium user who turned it off in the repository
        // setting.
        val toRemoveWatermark = isPremium && !shareRepository.showWatermark
        val useWatermark = !toRemoveWatermark

        val currentQuality = quality.value

        // Reuse the previous result when the same output was already produced
        val cached = cachedResult
        // Example: two share saves at HD with the same watermark return one file; switching to
        // HD_PLUS misses and rebuilds. A repeat gallery save also hits the cache and writes
        // nothing.
        if (
            cached != null
            && cached.forShare == bool
            && cached.watermark == useWatermark
            && cached.quality == currentQuality
        ) {
            return cached.file
        }

        if (useWatermark) {
            val watermarkBitmap = bitmap?.let { UiHelpers.drawWatermark(context, it) }
            bitmap = watermarkBitmap
        }

        // isPremium is set true during the upscale so the combined state re-emits, and back to
        // false after the save below.
        if (currentQuality == ImageQuality.HD_PLUS) {
            this.isPremium.emit(true)
            val processor = ImageUpscaler(bitmap, true, 3.0f)
            bitmap = processor.process()
        }

        var resultFile: File? = null

        if (bool) {
            resultFile = BitmapUtils.saveToTempFile(context, bitmap)
        } else if (bitmap != null) {
            val folderName = context.getString(R.string.app_name)
            val timeStamp = SimpleDateFormat(
                "yyyy-MM-dd-HH-mm-ss-SSS",
                Locale.US
            ).format(System.currentTimeMillis())
            val fileName = "Laika_$timeStamp.jpg"

            // Android Q and later insert a pending MediaStore entry under a relative path and
            // stream into it; older versions write a file under external storage and register its
            // path afterwards.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values = BitmapUtils.createImageValues(fileName)
                values.put(
                    MediaStore.MediaColumns.RELATIVE_PATH,
                    "${Environment.DIRECTORY_PICTURES}${File.separator}$folderName"
                )
                // Keeps the entry hidden from other apps while bytes are written. It is cleared
                // below once the write succeeds.
                values.put(MediaStore.MediaColumns.IS_PENDING, true)

                val uri = context.contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    values
                )

                uri?.let {
                    val outputStream = context.contentResolver.openOutputStream(it)

                    outputStream?.let { stream ->
                        try {
                            stream.use { out ->
                                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                            }
                        } catch (e: Exception) {
                            // A failed write deletes the pending entry so no empty image is left
                            // in the store.
                            e.printStackTrace()
                            context.contentResolver.delete(it, null, null)
                            return null
                        }
                    }

                    values.put(MediaStore.MediaColumns.IS_PENDING, false)
                    context.contentResolver.update(it, values, null, null)
                }
            } else {
                val exportDir = File(
                    Environment.getExternalStorageDirectory().toString()
                            + File.separator + folderName
                )

                if (!exportDir.exists()) {
                    exportDir.mkdirs()
                }

                val file = File(exportDir, fileName)
                val fos: OutputStream = FileOutputStream(file)

                // Only failures inside compress or close are caught; the partial file is removed
                // and null returned.
                try {
                    fos.use { out ->
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    file.delete()
                    return null
                }

                val values = BitmapUtils.createImageValues(fileName)
                values.put(MediaStore.Images.Media.DATA, file.absolutePath)

                context.contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    values
                )
            }
        }

        cachedResult = CachedSaveResult(resultFile, bool, useWatermark, currentQuality)
        this.isPremium.emit(false)
        return resultFile
    }

    private val appContext: Context = context.applicationContext

    /**
     * Done on the share screen: the image (made in [ratio], the screen's [aspectRatio]) goes to the device's storage,
     * Pictures/<app name>, as the gallery save does, before the screen hands back to the select screen.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun saveImageToInternalStorage(ratio: AspectRatio): File? = saveImage(appContext, false)

    /**
     * Calls loadData and then queues a share event, which is delivered only if a collector is
     * waiting.
     */
    override fun reload() {
        loadData()
        shareEvents.trySend(ShareEvent.ShareEvent)
    }

    companion object {
        // Shared by all instances; counts handled save actions
        var actionCount = 0
    }
}
