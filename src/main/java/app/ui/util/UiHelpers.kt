/*
 * Gathers stand-alone helpers for colour maths, bitmap editing, Parcel field writing,
 * theme-attribute lookup, and Compose screens for a photo gallery and a detail view. The Parcel
 * writers share writeHeader for fixed-size fields and the beginVariableData/finishVariableData
 * pair for variable ones. Every begin must be closed by a finish that is given the position the
 * begin returned. loadBitmapFromAssets chains roundBitmapCorners into padToSquare. ClickableImage
 * and AsyncImageCard build on AsyncImageView, which gets its default Glide builder from
 * rememberGlideRequestManager. ScreenContent turns view-model state into ViewStateContent plus
 * one-shot effects for toasts and navigation.
 */
package app.ui.util

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.util.Base64
import android.util.TypedValue
import android.view.View
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.google.android.gms.common.Feature
import com.weldeto.laika.R
import com.weldeto.laika.data.main.datasource.local.file.ImagesData
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.animation.crossfade.CrossfadePlugin
import com.skydoves.landscapist.components.rememberImageComponent
import com.skydoves.landscapist.glide.GlideImage
import detail.DetailActions
import detail.DetailContentState
import detail.DetailErrorState
import detail.DetailViewModel
import detail.DetailViewState
import gallery.GalleryActions
import java.io.InputStream
import java.io.Serializable
import kotlin.math.max
import kotlin.math.pow
import kotlin.math.roundToInt
import zb.y2_2
import ze.f_2
import ze.g_2
import ze.h_2
import androidx.compose.ui.graphics.Color as ComposeColor

@JvmField
var instance: y2_2? = null

@JvmField
val appSetIdFeature: Feature = Feature("app_set_id", 1L)

/**
 * Its only element is the same Feature instance as appSetIdFeature, not a copy, so the two always
 * refer to one object.
 */
@JvmField
val appSetIdFeatures: Array<Feature> =
    arrayOf(
        appSetIdFeature,
    )

fun isLightColor(color: Int): Boolean {
    // Only the exact value 0 (fully transparent black) is short-circuited. Every other colour is
    // judged on RGB alone and alpha is ignored, so 0x00FFFFFF still counts as light.
    if (color == 0) return false
    val outXyz = DoubleArray(3)
    // Linearize the sRGB channels, then convert to CIE XYZ; Y is the relative luminance
    val sr = Color.red(color) / 255.0
    // Values below the 0.04045 knee use the linear segment and higher values use the 2.4 power
    // curve. For a mid grey channel of 128, 128 / 255 ≈ 0.502 gives ((0.502 + 0.055) / 1.055)^2.4
    // ≈ 0.216.
    val red = if (sr < 0.04045) sr / 12.92 else ((sr + 0.055) / 1.055).pow(2.4)
    val sg = Color.green(color) / 255.0
    val green = if (sg < 0.04045) sg / 12.92 else ((sg + 0.055) / 1.055).pow(2.4)
    val sb = Color.blue(color) / 255.0
    val blue = if (sb < 0.04045) sb / 12.92 else ((sb + 0.055) / 1.055).pow(2.4)
    outXyz[0] = (0.1805 * blue + (0.3576 * green + 0.4124 * red)) * 100.0
    outXyz[1] = (0.0722 * blue + (0.7152 * green + 0.2126 * red)) * 100.0
    outXyz[2] = (blue * 0.9505 + (green * 0.1192 + red * 0.0193)) * 100.0
    // Y is scaled to 0..100 and back, so the test is luminance above 0.5. White gives 1.0 and is
    // light, the mid grey above gives about 0.216 and is dark, and exactly 0.5 counts as dark.
    return outXyz[1] / 100.0 > 0.5
}

/**
 * The 1.3 threshold is inclusive: a font scale of exactly 1.3 returns true and 1.15 returns false.
 */
fun isLargeFontScale(context: Context): Boolean = context.resources.configuration.fontScale >= 1.3f

fun blendColorWithAlpha(
    alphaFactor: Float,
    color: Int,
    background: Int,
): Int {
    // The scaled background is composited on top of color, since compositeColors takes the
    // foreground first. For an opaque background and a factor of 0.5, Math.round(255 * 0.5) gives
    // 128, so background covers color at about half strength. alphaFactor must keep the product
    // within 0..255, because setAlphaComponent rejects alpha outside that range.
    val baseAlpha = Color.alpha(background)
    val blendAlpha = Math.round(baseAlpha * alphaFactor)
    val adjustedBackground = ColorUtils.setAlphaComponent(background, blendAlpha)
    return ColorUtils.compositeColors(adjustedBackground, color)
}

/**
 * Instances that are already h_2 or g_2 pass through unchanged, so repeated calls never nest one
 * wrapper in another. Any other Serializable goes into g_2's constructor, and everything else is
 * stored in the b field of a new h_2.
 */
fun wrapSerializable(delegate: f_2): f_2 =
    when {
        delegate is h_2 || delegate is g_2 -> delegate
        delegate is Serializable -> g_2(delegate)
        else -> h_2().also { it.b = delegate }
    }

/**
 * The square side is 1.8 times the longer edge, rounded, and the image is centred in transparent
 * margins. A 100x50 bitmap gives side 180, drawn at left 40 and top 65. The output is ARGB_8888
 * whatever the input's config.
 */
fun padToSquare(bitmap: Bitmap): Bitmap {
    val size = (max(bitmap.width, bitmap.height) * 1.8f).roundToInt()
    val output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(output)
    canvas.drawColor(Color.TRANSPARENT)
    val left = (size - bitmap.width) / 2f
    val top = (size - bitmap.height) / 2f
    canvas.drawBitmap(bitmap, left, top, null)
    return output
}

/**
 * Paints an anti-aliased rounded rectangle as a mask into a transparent bitmap of the same size.
 * The source is then drawn with SRC_IN, so its pixels survive only where the mask has coverage,
 * and the paint colour matters only through that coverage. The 50 px radius is fixed, so small
 * bitmaps look more rounded than large ones.
 */
fun roundBitmapCorners(bitmap: Bitmap): Bitmap {
    val paint = Paint()
    val rect = Rect(0, 0, bitmap.width, bitmap.height)
    val rectF = RectF(rect)
    val roundPx = 50f
    val output = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(output)
    paint.isAntiAlias = true
    canvas.drawARGB(0, 0, 0, 0)
    paint.setColor(-0xbdbdbe)
    canvas.drawRoundRect(rectF, roundPx, roundPx, paint)
    paint.setXfermode(PorterDuffXfermode(PorterDuff.Mode.SRC_IN))
    canvas.drawBitmap(bitmap, rect, rect, paint)
    return output
}

/**
 * Like the other nullable-primitive writers, a null value writes nothing at all, not even a
 * header, so the field is simply absent. A non-null value writes a header of size 4, then 1 or 0.
 */
fun writeBooleanObject(
    parcel: Parcel,
    id: Int,
    value: Boolean?,
) {
    if (value == null) {
        return
    }
    writeHeader(parcel, id, 4)
    parcel.writeInt(if (value) 1 else 0)
}

/**
 * The nullable object writers share one pattern. A null writes a zero-size header only when
 * writeNull is set, and otherwise nothing. A present value is framed by beginVariableData and
 * finishVariableData, so its byte length is recorded after the payload has been written.
 */
fun writeBundle(
    parcel: Parcel,
    id: Int,
    bundle: Bundle?,
    writeNull: Boolean,
) {
    if (bundle == null) {
        if (writeNull) {
            writeHeader(parcel, id, 0)
        }
        return
    }
    val start = beginVariableData(id, parcel)
    parcel.writeBundle(bundle)
    finishVariableData(start, parcel)
}

fun writeByteArray(
    parcel: Parcel,
    id: Int,
    bytes: ByteArray?,
    writeNull: Boolean,
) {
    if (bytes == null) {
        if (writeNull) {
            writeHeader(parcel, id, 0)
        }
        return
    }
    val start = beginVariableData(id, parcel)
    parcel.writeByteArray(bytes)
    finishVariableData(start, parcel)
}

fun writeDoubleObject(
    parcel: Parcel,
    id: Int,
    value: Double?,
) {
    if (value == null) {
        return
    }
    // Header size 8 matches the eight bytes writeDouble puts down.
    writeHeader(parcel, id, 8)
    parcel.writeDouble(value)
}

/**
 * There is no writeNull flag here, so a null binder is always omitted rather than recorded as a
 * zero-size field.
 */
fun writeIBinder(
    parcel: Parcel,
    id: Int,
    binder: IBinder?,
) {
    if (binder == null) {
        return
    }
    val start = beginVariableData(id, parcel)
    parcel.writeStrongBinder(binder)
    finishVariableData(start, parcel)
}

fun writeIntArray(
    parcel: Parcel,
    id: Int,
    values: IntArray?,
    writeNull: Boolean,
) {
    if (values == null) {
        if (writeNull) {
            writeHeader(parcel, id, 0)
        }
        return
    }
    val start = beginVariableData(id, parcel)
    parcel.writeIntArray(values)
    finishVariableData(start, parcel)
}

fun writeIntegerObject(
    parcel: Parcel,
    id: Int,
    value: Int?,
) {
    if (value == null) {
        return
    }
    writeHeader(parcel, id, 4)
    parcel.writeInt(value)
}

fun writeLongObject(
    parcel: Parcel,
    id: Int,
    value: Long?,
) {
    if (value == null) {
        return
    }
    writeHeader(parcel, id, 8)
    parcel.writeLong(value)
}

fun writeParcelable(
    parcel: Parcel,
    id: Int,
    parcelable: Parcelable?,
    flags: Int,
    writeNull: Boolean,
) {
    if (parcelable == null) {
        if (writeNull) {
            writeHeader(parcel, id, 0)
        }
        return
    }
    val start = beginVariableData(id, parcel)
    parcelable.writeToParcel(parcel, flags)
    finishVariableData(start, parcel)
}

fun writeString(
    parcel: Parcel,
    id: Int,
    value: String?,
    writeNull: Boolean,
) {
    if (value == null) {
        if (writeNull) {
            writeHeader(parcel, id, 0)
        }
        return
    }
    val start = beginVariableData(id, parcel)
    parcel.writeString(value)
    finishVariableData(start, parcel)
}

fun writeStringArray(
    parcel: Parcel,
    id: Int,
    values: Array<String>?,
    writeNull: Boolean,
) {
    if (values == null) {
        if (writeNull) {
            writeHeader(parcel, id, 0)
        }
        return
    }
    val start = beginVariableData(id, parcel)
    parcel.writeStringArray(values)
    finishVariableData(start, parcel)
}

/**
 * This writer also has no writeNull flag, so a null list always leaves the field absent.
 */
fun writeStringList(
    parcel: Parcel,
    id: Int,
    values: List<String>?,
) {
    if (values == null) {
        return
    }
    val start = beginVariableData(id, parcel)
    parcel.writeStringList(values)
    finishVariableData(start, parcel)
}

/**
 * Inside the framed block, an element count comes first. Each element is then either a single 0
 * for null, or a length int followed by that element's own bytes. The writeInt(1) is only a
 * placeholder for the length.
 */
fun writeTypedArray(
    parcel: Parcel,
    id: Int,
    values: Array<out Parcelable?>?,
    flags: Int,
) {
    if (values == null) {
        return
    }
    val start = beginVariableData(id, parcel)
    val length = values.size
    parcel.writeInt(length)
    for (index in 0 until length) {
        val parcelable = values[index]
        if (parcelable == null) {
            parcel.writeInt(0)
        } else {
            // Each element is prefixed by its size, patched in after it has been written
            val sizePosition = parcel.dataPosition()
            parcel.writeInt(1)
            val startPosition = parcel.dataPosition()
            parcelable.writeToParcel(parcel, flags)
            val endPosition = parcel.dataPosition()
            parcel.setDataPosition(sizePosition)
            // The length covers only the element's bytes, not the length int itself. An element
            // that starts at 60 and ends at 84 records 24 at position 56.
            parcel.writeInt(endPosition - startPosition)
            // Seeking back to endPosition is required; without it the next element would overwrite
            // this one's data just after the patched int.
            parcel.setDataPosition(endPosition)
        }
    }
    finishVariableData(start, parcel)
}

/**
 * Uses the same layout as writeTypedArray, but elements are always written with flags 0, and a
 * null list can be recorded through writeNull.
 */
fun writeTypedList(
    parcel: Parcel,
    id: Int,
    values: List<Parcelable?>?,
    writeNull: Boolean,
) {
    if (values == null) {
        if (writeNull) {
            writeHeader(parcel, id, 0)
        }
        return
    }
    val start = beginVariableData(id, parcel)
    val size = values.size
    parcel.writeInt(size)
    for (index in 0 until size) {
        val parcelable = values[index]
        if (parcelable == null) {
            parcel.writeInt(0)
        } else {
            // Each element is prefixed by its size, patched in after it has been written
            val sizePosition = parcel.dataPosition()
            parcel.writeInt(1)
            val startPosition = parcel.dataPosition()
            parcelable.writeToParcel(parcel, 0)
            val endPosition = parcel.dataPosition()
            parcel.setDataPosition(sizePosition)
            parcel.writeInt(endPosition - startPosition)
            parcel.setDataPosition(endPosition)
        }
    }
    finishVariableData(start, parcel)
}

// Writes a header with a placeholder size and returns the position where the data starts
fun beginVariableData(
    id: Int,
    parcel: Parcel,
): Int {
    // Setting all sixteen high bits marks a header whose size sits in the following int, unlike
    // writeHeader's inline sizes. id must fit in the low 16 bits, or it merges into that marker.
    parcel.writeInt(id or 0xffff0000.toInt())
    parcel.writeInt(0)
    // The returned position is just past the placeholder. Callers must hand it unchanged to
    // finishVariableData after writing the payload.
    return parcel.dataPosition()
}

// Fills in the size placeholder written by beginVariableData
fun finishVariableData(
    start: Int,
    parcel: Parcel,
) {
    val end = parcel.dataPosition()
    // start - 4 addresses the placeholder int. For a payload running from 108 to 128, this writes
    // 20 at 104 and then seeks back to 128 so that later writes append.
    parcel.setDataPosition(start - 4)
    parcel.writeInt(end - start)
    parcel.setDataPosition(end)
}

fun writeHeader(
    parcel: Parcel,
    id: Int,
    size: Int,
) {
    // Packs size into the high 16 bits and id into the low 16, so id 3 with size 8 gives
    // 0x00080003. Both must fit in 16 bits, and a size of 0xffff would read as the variable-length
    // marker.
    parcel.writeInt(id or (size shl 16))
}

@Composable
fun IconTextButton(
    icon: Painter,
    text: String,
    onClick: () -> Unit,
) {
    // A square card whose whole surface is clickable. text also serves as the icon's
    // contentDescription.
    Card(
        modifier =
            Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .clickable { onClick() },
        shape = RoundedCornerShape(10.dp),
        colors = CardDefaults.cardColors(containerColor = colorResource(2131099684)),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.5.dp),
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            Icon(painter = icon, contentDescription = text)
            Text(text = text)
        }
    }
}

@Composable
fun AsyncImageView(
    model: Any?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = r1.k_2.f,
    showLoading: Boolean = true,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null,
    requestBuilder: RequestBuilder<Drawable> = rememberGlideRequestManager(),
    placeholder: Int = 2131231234,
    filterQuality: Boolean = true,
) {
    // fillMaxSize is appended to the caller's modifier for the loaded image. The failure image
    // below receives the caller's modifier without it, so a placeholder can be sized differently
    // from a loaded image.
    val mergedModifier = modifier.fillMaxSize()
    GlideImage(
        imageModel = { model },
        modifier = mergedModifier,
        requestBuilder = { requestBuilder },
        component =
            rememberImageComponent {
                // The crossfade is added only when filterQuality is true; otherwise the loaded
                // image appears without a transition.
                if (filterQuality) {
                    +CrossfadePlugin()
                }
            },
        imageOptions =
            ImageOptions(
                contentScale = contentScale,
                colorFilter = colorFilter,
                alpha = alpha,
            ),
        loading = {
            if (showLoading) {
                // The spinner is centred inside the image's own bounds and appears only while
                // loading when showLoading is set.
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
        },
        failure = {
            Image(
                painter = painterResource(placeholder),
                contentDescription = null,
                modifier = modifier,
            )
        },
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ModalBottomSheetLayout(
    sheetState: ModalBottomSheetState,
    modal: @Composable () -> Unit,
    screen: @Composable () -> Unit,
) {
    val corner = 20.dp
    val flat = 0.dp
    // This call resolves to the Material ModalBottomSheetLayout, not to this wrapper, because the
    // wrapper has no sheetContent or content parameters. Only the top two corners are rounded, and
    // the scrim is black at 32% alpha.
    ModalBottomSheetLayout(
        sheetContent = { modal() },
        sheetState = sheetState,
        sheetShape = RoundedCornerShape(corner, corner, flat, flat),
        scrimColor = ComposeColor.Black.copy(alpha = 0.32f),
        content = { screen() },
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PhotoGalleryScreen(
    modifier: Modifier,
    data: ImagesData,
    actions: GalleryActions,
) {
    val items: List<Uri> = data.allPhotos
    val isRefreshing = remember { mutableStateOf(false) }
    // Pull-to-refresh runs as a loop through state. onRefresh only sets isRefreshing, which
    // restarts the keyed effect below. The effect then calls actions.onRefresh and clears the
    // flag, which hides the indicator. remember keeps one lambda, and it captures the remembered
    // state object.
    val onRefresh: () -> Unit =
        remember {
            {
                isRefreshing.value = true
            }
        }
    val state = rememberPullRefreshState(isRefreshing.value, onRefresh)
    // Because the effect is keyed on the flag, it also reruns when the flag returns to false; the
    // if skips that run, so actions.onRefresh fires once per pull.
    LaunchedEffect(isRefreshing.value) {
        if (isRefreshing.value) {
            actions.onRefresh()
            // The flag is cleared as soon as actions.onRefresh returns, so the indicator stays
            // only as long as that call takes.
            isRefreshing.value = false
        }
    }
    Column(
        modifier = modifier.fillMaxSize(),
    ) {
        Text(
            text = stringResource(2132083405).uppercase(),
            modifier = Modifier,
            color = colorResource(2131100579),
            fontSize = 20.sp,
            fontWeight = g2.d0_2.j,
        )
        Box(
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(top = 12.dp)
                    .pullRefresh(state),
        ) {
            // Adaptive columns fit as many cells of at least 100dp as possible. On a 360dp width
            // with 14dp gaps, (360 + 14) / (100 + 14) ≈ 3.28 gives 3 columns of about 110.7dp
            // each.
            LazyVerticalGrid(
                columns = GridCells.Adaptive(100.dp),
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(14.dp),
                horizontalArrangement = Arrangement.spacedBy(14.dp),
            ) {
                items(items) { uri ->
                    ClickableImage(
                        imageUri = uri,
                        onClick = actions.onImageClick,
                    )
                }
            }
            // It is declared after the grid in the same Box, so it draws on top of the images at
            // the top centre.
            PullRefreshIndicator(
                refreshing = isRefreshing.value,
                state = state,
                modifier = Modifier.align(Alignment.TopCenter),
            )
        }
    }
}

@Composable
fun ClickableImage(
    imageUri: Uri,
    onClick: (Uri) -> Unit,
) {
    val emptyCornerRadius = RoundedCornerShape(10.dp)
    // The click passes this card's own Uri to onClick, so one shared handler can tell the grid
    // cells apart.
    Card(
        modifier =
            Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .clickable { onClick(imageUri) },
        shape = emptyCornerRadius,
        colors = CardDefaults.cardColors(containerColor = e1.q_2.d),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.5.dp),
    ) {
        AsyncImageView(
            model = imageUri,
        )
    }
}

@Composable
fun OutlinedInputField(
    onValueChange: (String) -> Unit,
    value: String,
    modifier: Modifier = Modifier,
    label: String = "",
    placeholder: String = "",
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    shape: TextStyle = MaterialTheme.typography.bodyMedium,
) {
    // The same scroll state drives both the effect below and the Column's verticalScroll, so the
    // effect's scroll moves the visible text.
    val scrollState = rememberScrollState()
    // Keep the end of the text in view as it grows
    LaunchedEffect(scrollState.maxValue) {
        scrollState.scrollTo(scrollState.maxValue)
    }
    // The parameter named shape is a TextStyle and is applied here as the text style.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        textStyle = shape,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
        cursorBrush = SolidColor(MaterialTheme.colorScheme.primary),
        decorationBox = { innerTextField ->
            Row(
                modifier = modifier,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                leadingIcon?.invoke()
                Column(
                    modifier =
                        Modifier
                            .weight(1f)
                            .verticalScroll(scrollState),
                ) {
                    // The label is shown above the text only when it is non-empty.
                    if (label.isNotEmpty()) {
                        Text(text = label)
                    }
                    Box {
                        // The placeholder sits in the same Box, under the inner field, and only
                        // while value is empty, so it disappears with the first typed character.
                        if (value.isEmpty()) {
                            Text(text = placeholder)
                        }
                        innerTextField()
                    }
                }
                trailingIcon?.invoke()
            }
        },
    )
}

@Composable
fun AsyncImageCard(
    model: Any?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = r1.k_2.f,
    showLoading: Boolean = true,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null,
    requestBuilder: RequestBuilder<Drawable> = rememberGlideRequestManager(),
    placeholder: Int = 2131231232,
    filterQuality: Boolean = true,
    elevation: Dp = 20.dp,
) {
    // The parameter named elevation is used as the clip's corner radius, not as a shadow; the
    // default rounds each corner by 20dp.
    val roundedModifier = modifier.clip(RoundedCornerShape(elevation))

    // The clip is applied before AsyncImageView appends fillMaxSize, and the failure image
    // receives the same clipped modifier.
    AsyncImageView(
        model = model,
        modifier = roundedModifier,
        contentScale = contentScale,
        showLoading = showLoading,
        alpha = alpha,
        colorFilter = colorFilter,
        requestBuilder = requestBuilder,
        placeholder = placeholder,
        filterQuality = filterQuality,
    )
}

@Composable
fun SavingAnimation(
    modifier: Modifier = Modifier,
) {
    // rememberLottieComposition loads the asset asynchronously, so the delegated value can be null
    // before loading completes.
    val lottieComposition by rememberLottieComposition(LottieCompositionSpec.Asset("lottie/saving.json"))

    Box(
        modifier =
            h9.i_2.D(
                modifier
                    .fillMaxSize()
                    .background(ComposeColor(0x99000000), RectangleShape),
            ),
        contentAlignment = Alignment.Center,
    ) {
        Box(
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(colorResource(2131100620), RectangleShape)
                    .padding(bottom = 200.dp),
        ) {
            LottieAnimation(
                composition = lottieComposition,
                modifier = Modifier.fillMaxSize(),
                isPlaying = true,
                iterations = LottieConstants.IterateForever,
            )
            Text(
                text = stringResource(2132082988),
                modifier =
                    Modifier
                        .align(Alignment.Center)
                        .padding(start = 36.dp, top = 320.dp, end = 36.dp),
                color = colorResource(2131100585),
                fontSize = 24.sp,
                fontWeight = g2.d0_2.h,
                textAlign = TextAlign.Center,
            )
        }
    }
}

@Composable
fun ViewStateContent(
    viewState: DetailViewState,
    actions: DetailActions,
) {
    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .background(colorResource(2131100558), RectangleShape),
    ) {
        // States other than content and error draw no body, leaving only the background, the
        // optional spinner and the close button.
        when (viewState) {
            is DetailContentState -> hd.a_2.k(viewState, actions.onShare)
            is DetailErrorState -> com.google.android.gms.common.internal.r_2.v(viewState, actions)
            else -> {}
        }
        // The spinner is drawn after the body so that it overlays it, and it shows for any state
        // whose isLoading is true.
        if (viewState.isLoading()) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = colorResource(2131099708),
            )
        }
        // clickable comes before padding in the chain, so the tap target includes the 10dp and
        // 16dp padding around the 20dp icon.
        Box(
            modifier =
                Modifier
                    .align(Alignment.TopStart)
                    .clickable { actions.onClose() }
                    .padding(start = 10.dp, top = 16.dp),
        ) {
            Image(
                painter = painterResource(2131231145),
                contentDescription = "",
                modifier = Modifier.size(20.dp),
            )
        }
    }
}

@Composable
fun ScreenContent(
    viewModel: DetailViewModel,
    navBack: () -> Unit,
) {
    val context = LocalContext.current
    // Each new value collected from the view model's state recomposes this function and rebuilds
    // the action lambdas.
    val viewState = viewModel.state.collectAsState()
    // viewState.value is read when the lambda runs, so sharing uses the latest state rather than
    // the one from this composition.
    val onShare = { viewModel.share(context, viewState.value) }
    val onClose = { navBack() }
    // The system back gesture is routed through onClose to navBack.
    BackHandler { onClose() }
    val viewActions = DetailActions(onShare, viewModel::reInit, navBack, onClose)
    // Each effect is keyed on the value it reacts to, so a toast shows once per change. The same
    // message emitted twice in a row is not shown again, because the key stays equal.
    LaunchedEffect(viewState.value.message()) {
        viewState.value.message()?.let {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
        }
    }
    // A saved message both shows a toast and navigates back.
    LaunchedEffect(viewState.value.savedMessage()) {
        viewState.value.savedMessage()?.let {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
            navBack()
        }
    }
    LaunchedEffect(viewState.value.shouldClose()) {
        // Comparing with true lets both null and false mean the screen stays open.
        if (viewState.value.shouldClose() == true) {
            navBack()
        }
    }
    ViewStateContent(
        viewState = viewState.value,
        actions = viewActions,
    )
}

@Composable
fun SlotLayout(
    modifier: Modifier,
    content1: (@Composable () -> Unit)? = null,
    content2: (@Composable () -> Unit)? = null,
) {
    Row(modifier = modifier.fillMaxWidth()) {
        content1?.invoke()
        // The Spacer is the only weighted child, so its weight of 2 takes all leftover width and
        // pushes content2 to the end edge. With both slots null, the row is just empty full-width
        // space.
        Spacer(modifier = Modifier.weight(2f))
        content2?.invoke()
    }
}

@Composable
fun StyledTextBlock(
    text1: String,
    style1: SpanStyle = SpanStyle(),
    text2: String = "",
    style2: SpanStyle = SpanStyle(),
) {
    val text =
        buildAnnotatedString {
            withStyle(style = style1) { append(text1) }
            // text2 and its newline are appended only when text2 is non-empty, so a single styled
            // line has no trailing break.
            if (text2.isNotEmpty()) {
                append("\n")
                withStyle(style = style2) { append(text2) }
            }
        }
    Text(
        text = text,
    )
}

fun drawWatermark(
    context: Context,
    bitmap: Bitmap,
): Bitmap {
    // Load the watermark icon from resources
    val watermark = BitmapFactory.decodeResource(context.resources, R.drawable.watermark)
    val width = bitmap.width
    val height = bitmap.height
    // Create a mutable bitmap based on the original image dimensions
    val watermarkedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    // Filtering and dithering smooth the scaled watermark; the same paint draws both bitmaps.
    val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG)
    val canvas = Canvas(watermarkedBitmap)
    // Draw the original image onto the mutable bitmap
    canvas.drawBitmap(bitmap, 0f, 0f, paint)
    // Calculate the watermark size and position
    val watermarkHeight = height * 0.08f // Scale to 8% of image height
    // For a 1000x800 image and a 200x100 watermark, watermarkHeight is 64 and the scale is 0.64,
    // so the mapped rect is 128x64.
    val scale = watermarkHeight / watermark.height
    val matrix = Matrix()
    matrix.postScale(scale, scale)
    // Calculate the position relative to the original image's resolution
    val rect = RectF(0f, 0f, watermark.width.toFloat(), watermark.height.toFloat())
    matrix.mapRect(rect)
    // Translate to the bottom-right corner of the original image, with a small offset
    val offset = 26f
    // The translation applies after the scale, so its values are output pixels. In the example,
    // the watermark's top-left lands at (846, 710). The 26 is pixels, not dp, so the gap looks
    // smaller on larger images.
    matrix.postTranslate(
        width - rect.width() - offset, // Space from the right edge
        height - rect.height() - offset, // Space from the bottom edge
    )
    // Draw the watermark on the mutable bitmap
    canvas.drawBitmap(watermark, matrix, paint)
    return watermarkedBitmap
}

fun loadBitmapFromAssets(
    context: Context,
    name: String,
): Bitmap? =
    try {
        val inputStream: InputStream = context.assets.open(name)
        val bitmap = BitmapFactory.decodeStream(inputStream)
        // Corners are rounded before padding; padding first would round the enlarged transparent
        // square instead of the image. A null from decodeStream fails roundBitmapCorners' non-null
        // parameter check and ends in the catch.
        padToSquare(roundBitmapCorners(bitmap))
    } catch (e: Exception) {
        // Any failure, including a missing asset, is printed and turned into null.
        e.printStackTrace()
        null
    }

fun Bitmap.applyExifOrientation(
    orientation: Int,
): Bitmap {
    val matrix = Matrix()
    // 1 mirrors horizontally and 2 rotates 180. 3 rotates 180, then mirrors. 4 rotates 90, then
    // mirrors, and 5 only rotates 90. 6 rotates -90, then mirrors, and 7 only rotates -90. Any
    // other value returns the receiver itself, not a copy.
    when (orientation) {
        1 -> matrix.setScale(-1f, 1f)
        2 -> matrix.setRotate(180f)
        3 -> {
            matrix.setRotate(180f)
            matrix.postScale(-1f, 1f)
        }

        4 -> {
            matrix.setRotate(90f)
            matrix.postScale(-1f, 1f)
        }

        5 -> matrix.setRotate(90f)
        6 -> {
            matrix.setRotate(-90f)
            matrix.postScale(-1f, 1f)
        }

        7 -> matrix.setRotate(-90f)
        else -> return this
    }
    // createBitmap shifts the transformed result into positive space and filters it. The 90-degree
    // cases swap the dimensions, so a 400x300 bitmap comes back as 300x400.
    return Bitmap.createBitmap(
        this,
        0,
        0,
        width,
        height,
        matrix,
        true,
    )
}

// Function to overlay a bitmap with alpha
fun Bitmap.overlayWithAlpha(
    overlay: Bitmap,
    alpha: Int,
): Bitmap {
    val width = this.width
    val height = this.height
    // The result copies the receiver's size and config. The overlay is drawn from the origin, and
    // any part beyond the receiver's bounds is cut off.
    val result = Bitmap.createBitmap(width, height, this.config)
    val canvas = Canvas(result)
    canvas.drawBitmap(this, 0f, 0f, null)
    // alpha uses Paint's 0..255 scale, so 128 draws the overlay at about half opacity over the
    // copied base.
    val paint = Paint().apply { this.alpha = alpha }
    canvas.drawBitmap(overlay, 0f, 0f, paint)
    return result
}

fun applyAlphaFactor(
    color: Int,
    alphaFactor: Int,
): Int {
    val a = Color.alpha(color)
    // Integer maths scales the existing alpha: for alpha 200 and a factor of 128, 128 * 200 / 255
    // = 100 after truncation. A factor of 255 keeps the alpha and 0 clears it. Factors above 255
    // can exceed the range that setAlphaComponent accepts.
    return ColorUtils.setAlphaComponent(color, alphaFactor * a / 255)
}

@Composable
fun rememberGlideRequestManager(): RequestBuilder<Drawable> =
    Glide.with(LocalContext.current.applicationContext).`as`(Drawable::class.java)

/**
 * Converts a byte array to a Base64-encoded string, or returns null for a null array.
 */
fun ByteArray?.encodeBase64(): String? {
    if (this == null) {
        return null
    }
    // Flag 0 is Base64.DEFAULT, which inserts a line break every 76 characters and ends the output
    // with a newline.
    return Base64.encodeToString(this, 0)
}

@ColorInt
fun resolveColorAttr(
    context: Context,
    @AttrRes attr: Int,
    @ColorInt default: Int,
): Int {
    val outValue = h9.i_2.X(attr, context)
    val outResId = outValue?.resourceId
    // A non-zero resourceId means the attribute points at a colour resource, which is resolved
    // through ContextCompat. Otherwise data holds the colour inline, and a null result falls back
    // to default.
    return when {
        outResId != null && outResId != 0 -> {
            ContextCompat.getColor(context, outResId)
        }
        outValue != null -> outValue.data
        else -> default
    }
}

@ColorInt
fun resolveViewColor(
    view: View,
    @AttrRes attr: Int,
): Int {
    val context = view.context
    val a = h9.i_2.Z(view.context, attr, view.javaClass.canonicalName)
    // Unlike resolveColorAttr there is no default here: the returned value is read directly,
    // preferring its resource id over inline data.
    return if (a.resourceId != 0) {
        ContextCompat.getColor(context, a.resourceId)
    } else {
        a.data
    }
}

fun getColorStateListAttr(
    context: Context,
    array: TypedArray,
    index: Int,
): ColorStateList? {
    // Resolving the resource id through ContextCompat comes first. The TypedArray's own
    // getColorStateList is used when the index has no value, the id is 0, or the lookup returns
    // null.
    if (array.hasValue(index)) {
        val resourceId = array.getResourceId(index, 0)
        if (resourceId != 0) {
            val value = ContextCompat.getColorStateList(context, resourceId)
            // If the resource ID has been resolved a color
            if (value != null) {
                return value
            }
        }
    }
    return array.getColorStateList(index)
}

fun resolveDelegateColorStateList(
    context: Context,
    e: androidx.appcompat.app.e_2,
    index: Int,
): ColorStateList? {
    // Follows the same order as getColorStateListAttr, but the presence check, the id lookup and
    // the fallback all go through e.
    if (e.G(index)) {
        val resourceId = e.z(index, 0)
        if (resourceId != 0) {
            val value = ContextCompat.getColorStateList(context, resourceId)
            // If the resource ID has been resolved a color
            if (value != null) {
                return value
            }
        }
    }
    return e.p(index)
}

fun getDimensionPixelSizeAttr(
    context: Context,
    array: TypedArray,
    index: Int,
    defaultValue: Int,
): Int {
    val value = TypedValue()
    // A TYPE_ATTRIBUTE value refers to another theme attribute, so it is resolved once more
    // against the theme; other values are read directly. defaultValue applies on both paths.
    if (array.getValue(index, value) && value.type == TypedValue.TYPE_ATTRIBUTE) {
        val typedArrayResId = context.theme.obtainStyledAttributes(intArrayOf(value.data))
        val dimensionSize = typedArrayResId.getDimensionPixelSize(0, defaultValue)
        // The array is recycled only after the size has been read into a plain int, so nothing
        // uses it afterwards.
        typedArrayResId.recycle()
        return dimensionSize
    }
    return array.getDimensionPixelSize(index, defaultValue)
}

fun getDrawableAttr(
    context: Context,
    array: TypedArray,
    index: Int,
): Drawable? {
    // Resource ids are loaded through AppCompatResources first. The TypedArray's own getDrawable
    // is the fallback when there is no value, the id is 0, or the load returns null.
    if (array.hasValue(index)) {
        val resourceId = array.getResourceId(index, 0)
        if (resourceId != 0) {
            val value = AppCompatResources.getDrawable(context, resourceId)
            if (value != null) {
                return value
            }
        }
    }
    return array.getDrawable(index)
}

fun consumeFirstElement(list: List<*>) {
    // An empty list returns normally. Otherwise the first element is passed to a.b_2.t and a
    // NullPointerException is thrown, so the function returns only for an empty list.
    val iterator = list.iterator()
    if (iterator.hasNext()) {
        a.b_2.t(iterator.next())
        throw NullPointerException()
    }
}
