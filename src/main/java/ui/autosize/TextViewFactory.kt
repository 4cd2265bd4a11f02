/*
 * Builds a centered AppCompatTextView with the given color, typeface weight and size, with link
 * clicks handled by LinkMovementMethod; it serves as a (Context) -> view factory.
 */
package ui.autosize

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.ui.text.TextStyle
import ui.autosize.loadTypeface

class TextViewFactory(
  private val textColor: Int,
  private val typefaceWeight: Int,
  private val textSize: Float,
  private val textStyle: TextStyle,
  private val lineHeight: Int
) : Function1<Context, AppCompatTextView> {

  override fun invoke(context: Context): AppCompatTextView {
    val textView = AppCompatTextView(context, null)
    textView.setTextColor(textColor)
    textView.setMovementMethod(LinkMovementMethod.getInstance())
    textView.setTextAlignment(
      View.TEXT_ALIGNMENT_CENTER
    )
    textView.setTypeface(
      loadTypeface(
        typefaceWeight,
        context
      )
    )
    textView.setTextSize(0, textSize)
    // The pixel lineHeight is applied only when the Compose style's lineHeight is given in sp.
    if (textStyle.lineHeight.isSp) {
      textView.setLineHeight(lineHeight)
    }
    return textView
  }
}
