/*
 * Stores the arguments of a text composable call and replays them as a (Composer?, Int) -> Unit,
 * forwarding to r_2.c each time it is invoked. Colors, letter spacing and line height are held as
 * raw Long values and the alignment as an Int, passed through unchanged.
 */
package ui.autosize

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import com.google.android.gms.common.internal.r_2

class TextContentLambda(
  private val text: String,
  private val modifier: Modifier,
  private val fontSize: Float,
  private val color: Long,
  private val backgroundColor: Long,
  private val fontStyle: FontStyle?,
  private val fontWeight: FontWeight?,
  private val fontFamily: FontFamily?,
  private val letterSpacing: Long,
  private val textDecoration: TextDecoration?,
  private val textAlign: Int,
  private val alignment: Alignment,
  private val lineHeight: Long,
  private val maxLines: Int,
  private val onTextLayout: (TextLayoutResult) -> Unit,
  private val textStyle: TextStyle,
  private val flags: Int,
  private val changed: Int,
  private val defaultFlags: Int
) : Function2<Composer?, Int, Unit> {

  override fun invoke(composer: Composer?, i: Int) {
    // The Int argument of invoke is ignored; flags gets its lowest bit set and changed is passed
    // as is, each through updateChangedFlags, while defaultFlags goes through untouched.
    r_2.c(
      text,
      modifier,
      fontSize,
      color,
      backgroundColor,
      fontStyle,
      fontWeight,
      fontFamily,
      letterSpacing,
      textDecoration,
      textAlign,
      alignment,
      lineHeight,
      maxLines,
      onTextLayout,
      textStyle,
      composer,
      updateChangedFlags(flags or 1),
      updateChangedFlags(changed),
      defaultFlags
    )
  }
}
