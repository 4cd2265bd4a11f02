package ui.autosize

import androidx.compose.ui.text.TextLayoutResult

/** No-op text layout callback. */
object EmptyConsumer : (TextLayoutResult) -> Unit {
  /**
   * Ignores the layout result, for callers that must pass a callback.
   */
  override fun invoke(it: TextLayoutResult) {
  }
}
