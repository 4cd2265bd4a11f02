/*
 * Picks a font size at which a string fits the enclosing box, then draws it with Text. A shared
 * font-size reference is read by an AutoSizeTextLayout on each invoke, so the function writes a
 * size and re-measures in turn. A first loop scales the size by how far the measured width is from
 * the target width. A second loop then cuts it by ten percent per pass until the text stays within
 * maxLines and the box's height and width.
 */
package ui.autosize

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.isFinite
import androidx.compose.ui.unit.isSpecified
import androidx.compose.ui.unit.isUnspecified
import androidx.compose.ui.unit.sp
import kotlin.jvm.internal.Ref
import kotlin.math.absoluteValue

/** Adjusts the font size until the text fits the box, then draws it. */
@Composable fun BoxWithConstraintsScope.AutoSizeTextBox(
  maxFontSize: TextUnit,
  spacing: Float,
  text: String,
  color: Color,
  fontStyle: FontStyle?,
  fontWeight: FontWeight?,
  fontFamily: FontFamily?,
  letterSpacing: TextUnit,
  textDecoration: TextDecoration?,
  textAlign: TextAlign,
  lineHeight: TextUnit,
  maxLines: Int,
  onTextLayout: (TextLayoutResult) -> Unit,
  textStyle: TextStyle
) {
  // Held by reference so that every autosizeTextBox() call reads the size most recently written
  // here.
  val fontSize = Ref.ObjectRef<TextUnit>()

  // Without a max font size, measuring starts from 100.sp.
  fontSize.element = if (maxFontSize.isSpecified) maxFontSize else 100.sp

  val autosizeTextBox = AutoSizeTextLayout(
    style = textStyle,
    color = color,
    fontSize = fontSize,
    fontWeight = fontWeight,
    fontStyle = fontStyle,
    fontFamily = fontFamily,
    letterSpacing = letterSpacing,
    textDecoration = textDecoration,
    textAlign = textAlign,
    lineHeight = lineHeight,
    text = text,
    maxLines = maxLines,
    scope = this
  )
  var result = autosizeTextBox()
  // Example: spacing 8f and maxWidth 200.dp give a halfSpacing of 4.dp and a targetWidth of
  // 196.dp.
  val halfSpacing = (spacing / 2).dp
  val targetWidth = maxWidth - halfSpacing
  // Throws IllegalStateException when the width is unbounded and no max font size is given, since
  // the scaling would have no finite target.
  check(targetWidth.isFinite || maxFontSize.isSpecified) {
    "maxFontSize must be specified if the target with isn't finite!"
  }
  val density = LocalDensity.current

  with(density) {
    // Scale the font size towards the target width until it is within half the spacing.
    if (maxFontSize.isUnspecified || targetWidth < result.maxIntrinsicWidth.toDp()) {
      // Repeats while the text has width and the gap between the target and the text width
      // exceeds half the spacing, as long as each pass narrows that gap.
      var lastGap = Float.POSITIVE_INFINITY
      while (result.maxIntrinsicWidth > 0 &&
        (targetWidth - result.maxIntrinsicWidth.toDp()).toPx().absoluteValue.toDp() > halfSpacing
      ) {
        val gap = (targetWidth - result.maxIntrinsicWidth.toDp()).toPx().absoluteValue
        // Stops once a pass fails to narrow the gap, so a gap that no longer shrinks ends the
        // loop.
        if (gap >= lastGap) break
        lastGap = gap
        // Assumes width grows linearly with size: at density 2, 196.dp is 392px, and text 490px
        // wide at 100.sp moves to 80.sp.
        fontSize.element = fontSize.element * (targetWidth.toPx() / result.maxIntrinsicWidth)
        result = autosizeTextBox()
      }
    }

    // Shrink further until the text fits both the lines and the box.
    while (true) {
      if (!result.didExceedMaxLines &&
        maxHeight >= result.height.toDp() &&
        maxWidth >= result.maxIntrinsicWidth.toDp()
      ) {
        // Caps the size at maxFontSize, if one is given, before drawing.
        if (maxFontSize.isSpecified) {
          if (fontSize.element > maxFontSize) {
            fontSize.element = maxFontSize
          }
        }
        Text(
          text = text,
          color = color,
          fontSize = fontSize.element,
          fontStyle = fontStyle,
          fontWeight = fontWeight,
          fontFamily = fontFamily,
          letterSpacing = letterSpacing,
          textDecoration = textDecoration,
          textAlign = textAlign,
          lineHeight = lineHeight,
          maxLines = maxLines,
          onTextLayout = onTextLayout,
          style = textStyle
        )
        break
      }
      // Each pass keeps 90 percent, e.g. 80.sp, then 72.sp, then 64.8.sp, and measures again.
      fontSize.element = fontSize.element * 0.9f
      result = autosizeTextBox()
    }
  }
}
