/*
 * Holds shared defaults and helpers for the text field: a pass-through text transformation,
 * reporting the cursor rectangle to the platform input, and starting an input session. startInput
 * registers its session as the service's current one. notifyFocusedRect reports only for that
 * current session, so a session replaced by a later startInput stops reporting.
 */
package app.textfield

import android.graphics.Rect
import callbacks.EditCommandCallback
import coordinates.Coordinates
import geometry.Bounds
import geometry.Point
import keyboard.KeyboardSetting
import kotlin.jvm.internal.Ref
import mathutil.Numbers
import rects.RectBuilder
import sizes.SizePacking
import textinput.FieldValue
import textinput.ImeSettings
import textinput.InputCommand
import textinput.InputService
import textinput.InputSession
import textinput.OffsetTranslator
import textinput.PlatformInput
import textinput.TransformedValue
import textinput.Transformation
import textinput.ValueProcessor
import textlayout.LayoutResult
import textlayout.RangeMath
import textlayout.RichText
import transforms.PlainTransformation

object TextFieldDefaults {

  val defaultStyle = FieldStyle()

  val keyboardDefaults = KeyboardSetting(1008)

  val emptyRange = LengthMapping(0, 0)

  /**
   * Accepts only a PlainTransformation, since the cast throws otherwise. Returns the text
   * unchanged with a length mapping of its length on both sides, for example 5 and 5 for "hello".
   */
  fun transformText(scrollState: Transformation, text: RichText): TransformedValue {
    scrollState as PlainTransformation
    return TransformedValue(text, LengthMapping(text.content.length, text.content.length))
  }

  fun notifyFocusedRect(
      cursorState: FieldValue,
      editState: TextLayoutInputs,
      textLayout: LayoutResult,
      scrollState: Coordinates,
      sessionState: InputSession,
      hasFocus: Boolean,
      translations: OffsetTranslator,
  ) {
    if (!hasFocus) {
      return
    }

    val cursorOffset = RangeMath.max(cursorState.selection)
    translations.toTransformed(cursorOffset)

    // Inside the text the cursor rect is used. Offset 0 at the end, meaning empty text, gets a
    // rect of width 1, as tall as the low 32 bits of the packed default size. Any other offset at
    // the end uses the previous character's rect.
    val rect = if (cursorOffset < textLayout.input.text.content.length) {
      textLayout.cursorRect(cursorOffset)
    } else if (cursorOffset == 0) {
      val size = TextSizes.defaultSize(editState.style, editState.density, editState.fontResolver)
      Bounds(0f, 0f, 1f, (size and 0xffffffffL).toInt().toFloat())
    } else {
      textLayout.cursorRect(cursorOffset - 1)
    }

    // Only the top-left corner is converted to root coordinates; the width and height stay as laid
    // out.
    val offsetByScroll = scrollState.localToRoot(com.bumptech.glide.d_2.e(rect.left, rect.top))

    val globalRect = RectBuilder.fromOffsetAndSize(
        com.bumptech.glide.d_2.e(Point.xOf(offsetByScroll), Point.yOf(offsetByScroll)),
        SizePacking.pack(rect.width(), rect.height())
    )

    // Only the session that is still current reports its cursor rect.
    if (sessionState.service.currentSession.get() == sessionState) {
      val cursorAnchorInfoBuilder = sessionState.platform as PlatformInput
      cursorAnchorInfoBuilder.focusedRect = Rect(
          Numbers.round(globalRect.left),
          Numbers.round(globalRect.top),
          Numbers.round(globalRect.right),
          Numbers.round(globalRect.bottom)
      )
      // The view is asked to show the rect only when no actions are pending. It gets a copy, so
      // the stored focusedRect is not handed out.
      if (cursorAnchorInfoBuilder.pendingActions.isEmpty()) {
        cursorAnchorInfoBuilder.focusedRect?.let { rect ->
          cursorAnchorInfoBuilder.view.requestRectangleOnScreen(Rect(rect))
        }
      }
    }
  }

  fun startInput(
      state: InputService,
      value: FieldValue,
      onValueChange: ValueProcessor,
      keyboardOptions: ImeSettings,
      textFieldState: ValueCallback,
      textStyle: ValueCallback,
  ): InputSession {
    // The ref is empty when handed to the edit-command callback and is filled with the new session
    // before returning, so that callback can reach a session created after it.
    val oldState = Ref.ObjectRef<InputSession>()
    val session = EditCommandCallback(
        12,
        onValueChange,
        textFieldState,
        oldState,
    )
    val adapterIn = state.platform as PlatformInput
    adapterIn.active = true
    adapterIn.value = value
    adapterIn.options = keyboardOptions
    adapterIn.onEditCommand = session
    adapterIn.onImeAction = textStyle
    adapterIn.send(InputCommand.StartInput)
    val currentSession = InputSession(state, adapterIn)
    state.currentSession.set(currentSession)
    oldState.element = currentSession
    return currentSession
  }
}
