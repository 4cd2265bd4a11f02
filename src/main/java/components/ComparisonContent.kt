/*
 * Lays out the before/after image comparison inside a ConstraintLayout: the image pair fills the
 * parent, and a divider, thumb image, line icon and fading label are placed on a vertical
 * guideline that follows sliderPosition. Touch on the images changes progress through
 * ProgressChangeHandler only while comparison mode is off. The thumb hangs below the divider, and
 * the line icon and label both hang below the thumb.
 */
package components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.smarttoolfactory.beforeafter.BeforeAfterImage
import com.smarttoolfactory.beforeafter.OverlayStyle
import constraints.GuidelineConstraint
import icons.AppIcon
import kotlinx.coroutines.CoroutineScope
import progress.ProgressChangeHandler

@Composable
internal fun ConstraintLayoutScope.comparisonContent(
    beforeImage: ImageBitmap,
    afterImage: ImageBitmap,
    sliderPosition: Float,
    isComparisonMode: MutableState<Boolean>,
    scope: CoroutineScope,
    offsetX: Animatable<Float, AnimationVector1D>,
    isResultVisible: MutableState<Boolean>
) {
    val (beforeAfterRef, dividerRef, lineRef, thumbRef, labelRef) = createRefs()

    // Zoom is off, and both images are cropped to fill the space ConstrainToParent gives them.
    BeforeAfterImage(
        modifier = Modifier.constrainAs(beforeAfterRef, ConstrainToParent),
        beforeImage = beforeImage,
        afterImage = afterImage,
        enableProgressWithTouch = !isComparisonMode.value,
        enableZoom = false,
        progress = sliderPosition,
        onProgressChange = ProgressChangeHandler(3, scope, offsetX, isResultVisible),
        overlayStyle = OverlayStyle(
            Color.Transparent,
            50.dp,
            false,
            Color.Transparent,
            Color.Transparent,
            CircleShape,
            0.dp,
            2131231368,
            0.dp,
            85f
        ),
        beforeLabel = BeforeAfterImageSlot.FIRST,
        afterLabel = BeforeAfterImageSlot.SECOND,
        contentScale = ContentScale.Crop
    )

    // Вертикальная направляющая по положению слайдера (в процентах)
    val guideline = createGuidelineFromStart(sliderPosition / 100)

    // The divider uses a constraint block remembered per guideline, rebuilt only when the
    // guideline key changes; with sliderPosition 50 the guideline sits at fraction 0.5, mid-width.
    Box(
        modifier = Modifier
            .constrainAs(dividerRef, remember(guideline) { GuidelineConstraint(guideline, 9) })
            .background(Color.White, RectangleShape)
    )

    // Kind 0 centres the thumb on the guideline just below the divider and keeps the image's own
    // size.
    val thumbConstraints = remember(guideline, dividerRef) { constrainAboveBelow(guideline, dividerRef, 0) }
    val thumbModifier = Modifier.constrainAs(thumbRef, thumbConstraints)
    Image(
        painter = painterResource(2131231339),
        contentDescription = "",
        modifier = thumbModifier
    )

    // Kind 1 sizes the line icon to 5 by 68 dp, centred on the guideline below the thumb.
    val lineConstraints = remember(guideline, thumbRef) { constrainAboveBelow(guideline, thumbRef, 1) }
    AppIcon(Modifier.constrainAs(lineRef, lineConstraints), 2131231502)

    // The label sits under the thumb, centred between the thumb's start and end edges.
    val labelConstraints = remember<ConstrainScope.() -> Unit>(thumbRef) {
        {
            top.linkTo(thumbRef.bottom)
            start.linkTo(thumbRef.start)
            end.linkTo(thumbRef.end)
        }
    }
    // The label is shown only while isResultVisible is true, fading in and out.
    AnimatedVisibility(
        visible = isResultVisible.value,
        modifier = Modifier.constrainAs(labelRef, labelConstraints),
        enter = fadeIn(),
        exit = fadeOut(),
        content = BeforeAfterImageSlot.OVERLAY_LABEL
    )
}
