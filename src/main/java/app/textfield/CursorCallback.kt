/*
 * Serves three callbacks, chosen by kind. Kind 0 handles a tap on a text field: it first requests
 * focus or shows the keyboard, then either clears a selection or moves the cursor to the tapped
 * character. Kind 1 sets two shared flags before passing a stack entry to the StackController. Any
 * other kind resolves a TypeHolder and returns null instead of Unit.
 */
package app.textfield

import collectionutil.EntryQueue
import focus.FocusTarget
import geometry.Point
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import navstack.StackController
import navstack.StackEntry
import platformui.KeyboardControlImpl
import ranges.TextRanges
import selection.SelectionController
import textinput.FieldValue
import textinput.InputCommand
import textinput.OffsetTranslator
import textinput.PlatformInput
import typemodel.TypeHolder
import typerefinement.TypeRefiner

class CursorCallback private constructor(private val kind: Int, private val allowed: Boolean, private val state: Any, private val callback: Any, private val scroller: Any, private val payload: Any) : Lambda<Any?>(1), (Any?) -> Any? {

  constructor(
      state: EditorState,
      callback: FocusTarget,
      allowed: Boolean,
      scroller: SelectionController,
      payload: OffsetTranslator,
  ) : this(0, allowed, state, callback, scroller, payload)

  constructor(
      state: Any,
      callback: Any,
      scroller: Any,
      allowed: Boolean,
      payload: Any,
      kind: Int,
  ) : this(kind, allowed, state, callback, scroller, payload)

  override fun invoke(value: Any?): Any? {
    when (kind) {
      0 -> {
        val offset = (value as Point).packed
        val editState = state as EditorState
        val focus = callback as FocusTarget
        // allowed is negated, so the keyboard is shown only for an already focused field built
        // with allowed false, and only while the input service has a current session.
        val isActive = !allowed
        if (!editState.hasFocus()) {
          focus.request()
        } else {
          if (isActive) {
            val keyboard = editState.keyboardControl
            if (keyboard != null) {
              val service = (keyboard as KeyboardControlImpl).inputService
              if (service.currentSession.get() != null) {
                (service.platform as PlatformInput).send(InputCommand.ShowKeyboard)
              }
            }
          }
        }

        // Focus is checked again after the request, so the cursor logic below never runs on an
        // unfocused field.
        if (!editState.hasFocus()) {
          return Unit
        }

        if (editState.handleKind() == HandleKind.Selection) {
          (scroller as SelectionController).deselect(Point(offset))
          return Unit
        }

        // Without a layout result the tap cannot be mapped to text, so it is ignored.
        val layoutResult = editState.layoutResult() ?: return Unit
        val mapping = payload as OffsetTranslator
        // The tap point gives an offset in the laid-out text, which is mapped back to the
        // untransformed text. A collapsed range, such as 4 to 4, then places the cursor there.
        val index = layoutResult.offsetAt(offset, true)
        val originalIndex = mapping.toOriginal(index)
        val newValue = FieldValue.copyWith(editState.processor.value, null, TextRanges.of(originalIndex, originalIndex), 5)
        editState.onValueChange.invoke(newValue)
        if (editState.inputs.text.content.length > 0) {
          editState.handleKindState.setValue(HandleKind.Cursor)
          return Unit
        }
        return Unit
      }
      1 -> {
        val event = value as StackEntry
        (state as Ref.BooleanRef).element = true
        (callback as Ref.BooleanRef).element = true
        (scroller as StackController).handleEntry(event, allowed, payload as EntryQueue)
        return Unit
      }
      else -> {
        value as TypeRefiner
        (state as TypeHolder).resolve()
        return null
      }
    }
  }
}
