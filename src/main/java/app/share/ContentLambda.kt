/*
 * One class stands in for many different Compose callbacks, and kind selects which one it is:
 * measure policies, a transition spec, modifier factories, and content for cards, a button and a
 * zoomable box. invoke dispatches on kind either to measure or to one of the composable lambda
 * fields, and each of them casts data to the type its kind expects. Kind 4 builds a nested kind 3
 * instance that shares the TextFieldSize it creates, so those two kinds work as a pair. If data
 * does not match its kind, the casts throw ClassCastException.
 */
package app.share

import android.net.Uri
import androidx.compose.animation.OnLookaheadMeasured
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.Image
import androidx.compose.foundation.MagnifierStyle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ConsumedInsetsModifier
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.magnifier
import androidx.compose.foundation.text.TextFieldSize
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.animatedSelectionMagnifier
import androidx.compose.foundation.text.selection.calculateSelectionMagnifierCenterAndroid
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.weldeto.laika.data.main.datasource.local.model.AspectRatio
import com.weldeto.laika.data.main.datasource.remote.dto.AiModelDTO
import com.weldeto.laika.data.main.datasource.remote.dto.StylePresetDTO
import java.io.File
import kotlin.jvm.internal.Lambda

@Suppress("UNCHECKED_CAST")
class ContentLambda(
    private val data: Any?,
    private val kind: Int,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    // kind 1: transition spec that always hands back the captured spec
    private val segmentSpec: @Composable Transition.Segment<Any?>.() -> FiniteAnimationSpec<Any?> = {
        data as FiniteAnimationSpec<Any?>
    }

    // kinds 2, 4 and 5: factories for composed modifiers
    private val modifierFactory: @Composable Modifier.() -> Modifier = { buildModifier(this) }

    // kinds 6, 7 and 9 to 12: card and sheet content
    private val cardContent: @Composable ColumnScope.() -> Unit = { renderContent() }

    // kind 8: button content
    private val buttonContent: @Composable RowScope.() -> Unit = {
        Image(painter = data as Painter, contentDescription = "")
    }

    // kind 13: zoomable box content
    private val zoomableContent: @Composable BoxScope.() -> Unit = {
        AsyncImageView(data as File, Modifier.fillMaxSize())
    }

    // kinds 0 and 3
    fun measure(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult =
        when (kind) {
            // The child is measured with the incoming constraints unchanged and placed at the
            // origin, so the layout takes exactly the child's size.
            0 -> {
                val placeable = measurable.measure(constraints)
                val onLookaheadMeasured = data as OnLookaheadMeasured?
                if (scope.isLookingAhead) {
                    // The size is reported only during the lookahead pass, not on the main pass.
                    // data must be non-null whenever lookahead happens, or the !! throws.
                    onLookaheadMeasured!!.invoke(IntSize(placeable.width, placeable.height))
                }
                scope.layout(placeable.width, placeable.height) { placeable.place(0, 0) }
            }
            else -> {
                // Raise the minimum constraints to the text field's minimum size
                val minSize = (data as TextFieldSize).minSize
                // Only the minimums are raised, and they are clamped into the existing range. For
                // example, with width constraints of 0 to 300, a min size of 120 sets minWidth to
                // 120, while a min size of 500 is clamped to 300. The min therefore never exceeds
                // the max.
                val placeable = measurable.measure(
                    constraints.copy(
                        minWidth = minSize.width.coerceIn(constraints.minWidth, constraints.maxWidth),
                        minHeight = minSize.height.coerceIn(constraints.minHeight, constraints.maxHeight),
                    )
                )
                // placeRelative mirrors the position in right-to-left layouts, whereas kind 0 uses
                // place.
                scope.layout(placeable.width, placeable.height) { placeable.placeRelative(0, 0) }
            }
        }

    // kinds 2, 4 and 5
    @Composable
    fun buildModifier(modifier: Modifier): Modifier {
        return when (kind) {
            2 -> {
                // The callback receives the window insets that ConsumedInsetsModifier reports.
                val onResult = data as (WindowInsets) -> Unit
                // The remember is keyed on the callback instance, so the modifier is rebuilt only
                // when a different callback is passed.
                remember(onResult) { ConsumedInsetsModifier(onResult) }
            }
            4 -> {
                // These composition locals are read on every composition, so the values passed to
                // update below track density, font and direction changes.
                val density = LocalDensity.current
                val fontFamilyResolver = LocalFontFamilyResolver.current
                val layoutDirection = LocalLayoutDirection.current
                val style = data as TextStyle
                // resolveDefaults fills in unset style fields for the current layout direction. It
                // is recomputed only when the style or the direction changes.
                val resolvedStyle = remember(style, layoutDirection) {
                    resolveDefaults(style, layoutDirection)
                }
                // When the resolved style leaves weight, style or synthesis null, Normal, Normal
                // and All are used instead. The delegated by reads the resolved State's current
                // value.
                val typeface by remember(fontFamilyResolver, resolvedStyle) {
                    fontFamilyResolver.resolve(
                        resolvedStyle.fontFamily,
                        resolvedStyle.fontWeight ?: FontWeight.Normal,
                        resolvedStyle.fontStyle ?: FontStyle.Normal,
                        resolvedStyle.fontSynthesis ?: FontSynthesis.All,
                    )
                }
                // This is remembered without keys, so one instance lasts for the whole
                // composition. New inputs reach it through update rather than through re-creation.
                val minSizeState = remember {
                    TextFieldSize(layoutDirection, density, fontFamilyResolver, style, typeface)
                }
                // update runs on every composition with the resolved style. This keeps the min
                // size that the kind 3 measure reads in line with the current inputs.
                minSizeState.update(layoutDirection, density, fontFamilyResolver, resolvedStyle, typeface)
                // The nested kind 3 instance shares minSizeState with this composition. The cast
                // holds because invoke routes kind 3 to measure with three arguments.
                Modifier.layout(
                    ContentLambda(minSizeState, 3) as MeasureScope.(Measurable, Constraints) -> MeasureResult
                )
            }
            else -> {
                val density = LocalDensity.current
                // The size starts at zero and is written back by the platform magnifier's
                // onSizeChanged. The center calculation then reads the latest size on its next
                // call.
                var magnifierSize by remember { mutableStateOf(IntSize.Zero) }
                val manager = data as TextFieldSelectionManager
                modifier.animatedSelectionMagnifier(
                    magnifierCenter = { calculateSelectionMagnifierCenterAndroid(manager, magnifierSize) },
                    platformMagnifier = { center ->
                        Modifier.magnifier(
                            sourceCenter = { center() },
                            onSizeChanged = { size ->
                                magnifierSize = with(density) {
                                    // The reported size is in dp and is converted to whole pixels
                                    // at the current density. For example, 100 dp at density 2
                                    // becomes 200 px.
                                    IntSize(size.width.roundToPx(), size.height.roundToPx())
                                }
                            },
                            style = MagnifierStyle.TextDefault,
                        )
                    },
                )
            }
        }
    }

    // kinds 6, 7 and 9 to 12
    @Composable
    fun ColumnScope.renderContent() {
        // Only kinds 6, 7 and 9 to 12 reach this function through invoke. Every kind not listed
        // here falls to the StylePresetDTO branch.
        when (kind) {
            6 -> {
                val dto = data as AiModelDTO
                ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
                    AiModelContent(dto)
                }
            }
            // The stored composable is called as-is, with no wrapper layout.
            7 -> (data as @Composable () -> Unit)()
            9 -> {
                // The image is requested at 200 by 200 with center crop and quality 70, then
                // stretched to fill bounds with no crossfade.
                val requestBuilder = rememberRequestBuilder()
                    .override(200, 200)
                    .encodeQuality(70)
                    .centerCrop()
                AsyncImageView(
                    data as Uri,
                    Modifier.fillMaxSize(),
                    ContentScale.FillBounds,
                    requestBuilder = requestBuilder,
                    crossfade = false,
                )
            }
            10 -> {
                val ratio = data as AspectRatio
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Image(
                        painter = painterResource(ratio.iconRes),
                        contentDescription = null,
                        modifier = Modifier.weight(1f).padding(top = 4.dp, bottom = 2.dp),
                    )
                    Text(
                        text = "${ratio.height}:${ratio.width}",
                        color = colorResource(2131100585),
                        fontSize = 12.sp,
                    )
                }
            }
            11 -> {
                // The state belongs to the caller. The switch writes straight back into it, so
                // every reader of the same MutableState sees the toggle.
                val state = data as MutableState<Boolean>
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(2132083433),
                        modifier = Modifier.padding(start = 8.dp),
                        color = colorResource(2131100585),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                    )
                    // The weighted spacer takes up all leftover width, which pushes the switch to
                    // the row's end.
                    Spacer(modifier = Modifier.weight(1f))
                    ToggleSwitch(
                        value = state.value,
                        onValueChange = { state.value = it },
                        modifier = Modifier.padding(end = 8.dp),
                    )
                }
            }
            else -> {
                // Through invoke, only kind 12 arrives here.
                val preset = data as StylePresetDTO
                AsyncImageView(
                    preset.url,
                    Modifier.fillMaxSize().clip(MaterialTheme.shapes.medium),
                    ContentScale.Crop,
                    crossfade = false,
                )
            }
        }
    }

    /**
     * For composable fields, p1 becomes the scope receiver and p2 and p3 are passed through
     * unchanged.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0, 3 -> measure(p1 as MeasureScope, p2 as Measurable, p3 as Constraints)
        1 -> (segmentSpec as (Any?, Any?, Any?) -> Any?)(p1, p2, p3)
        2, 4, 5 -> (modifierFactory as (Any?, Any?, Any?) -> Any?)(p1, p2, p3)
        // This branch must stay before the 6..12 range, or kind 8 would be routed to cardContent.
        // Kinds 13 and up, and negative kinds, fall through to the zoomable content.
        8 -> (buttonContent as (Any?, Any?, Any?) -> Any?)(p1, p2, p3)
        in 6..12 -> (cardContent as (Any?, Any?, Any?) -> Any?)(p1, p2, p3)
        else -> (zoomableContent as (Any?, Any?, Any?) -> Any?)(p1, p2, p3)
    }
}
