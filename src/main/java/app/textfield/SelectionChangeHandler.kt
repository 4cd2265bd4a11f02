/*
 * Reacts to a focus change of a text field: it records the new focus and starts or ends the input
 * session. It reveals the cursor when focus is gained and clears the selection when focus is lost.
 */
package app.textfield

import concurrency.TaskScope
import focus.FocusInfo
import focus.FocusInfoImpl
import kotlin.jvm.internal.Lambda
import launching.Launcher
import reveal.RectRevealer
import selection.SelectionController
import textinput.FieldValue
import textinput.ImeSettings
import textinput.InputService
import textinput.OffsetTranslator

class SelectionChangeHandler(private val editState: EditorState, private val session: InputService?, private val enabled: Boolean, private val readOnly: Boolean, private val selectionValue: FieldValue, private val imeOptions: ImeSettings, private val offsetMapping: OffsetTranslator, private val scope: SelectionController, private val coroutineScope: TaskScope, private val scroller: RectRevealer) : Lambda<Unit>(1), (FocusInfo) -> Unit {

  override fun invoke(event: FocusInfo) {
    val state = editState
    // An event that reports the focus the state already has is ignored, so repeated events never
    // start anything twice.
    if (state.hasFocus() == (event as FocusInfoImpl).isFocused()) {
      return
    }
    val hasFocus = event.isFocused()
    state.focusState.setValue(hasFocus)
    val activeSession = session
    if (activeSession != null) {
      // A session starts only for a focused, enabled field that is not read-only; in every other
      // case, d_2.k is called on the state instead.
      if (state.hasFocus() && enabled && !readOnly) {
        state.inputSession = TextFieldDefaults.startInput(activeSession, selectionValue, state.processor, imeOptions, state.onValueChange, state.onImeAction)
        com.bumptech.glide.d_2.O(state, selectionValue, offsetMapping)
      } else {
        com.bumptech.glide.d_2.k(state)
      }
      if (hasFocus) {
        state.layoutResult()?.let {
          Launcher.launch(coroutineScope, null, null, CursorRevealCoroutine(scroller, selectionValue, state, it, offsetMapping), 3)
        }
      }
    }
    // Losing focus clears the selection even when no input service was given.
    if (!hasFocus) {
      scope.deselect(null)
    }
  }
}
