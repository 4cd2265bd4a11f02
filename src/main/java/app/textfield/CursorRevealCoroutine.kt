/*
 * Scrolls the cursor into view: it takes the end of the selection, maps it to the laid-out text
 * and asks the RectRevealer to show the cursor's rectangle there.
 */
package app.textfield

import concurrency.TaskScope
import geometry.Bounds
import reveal.RectRevealer
import textinput.FieldValue
import textinput.OffsetTranslator
import textlayout.RangeMath

class CursorRevealCoroutine(private val scroller: RectRevealer, private val selection: FieldValue, private val layout: EditorState, private val layoutHolder: LayoutResultHolder, private val offsetTracker: OffsetTranslator) : suspend (TaskScope) -> Unit {

  override suspend fun invoke(scope: TaskScope) {
    val scrollState = layout.inputs
    val textLayout = layoutHolder.layout
    val originalOffset = RangeMath.max(selection.selection)
    val cursorOffset = offsetTracker.toTransformed(originalOffset)
    // Inside the text the cursor's own rect is used; at the end the previous character's rect is
    // used, so "abc" with offset 3 uses offset 2.
    val cursorRect =
        when {
          cursorOffset < textLayout.input.text.content.length -> textLayout.cursorRect(cursorOffset)
          cursorOffset != 0 -> textLayout.cursorRect(cursorOffset - 1)
          else -> {
            // Empty text: a thin rect as tall as the default text height.
            val size = TextSizes.defaultSize(scrollState.style, scrollState.density, scrollState.fontResolver)
            // The height is taken from the low 32 bits of the packed default size.
            Bounds(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
          }
        }
    scroller.reveal(cursorRect)
  }
}
