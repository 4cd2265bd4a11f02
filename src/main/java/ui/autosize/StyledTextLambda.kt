/*
 * Wraps an HtmlText call as a (Composer?, Int) -> Unit so it can be run later with the stored
 * arguments. Each invoke passes the given composer, sets the lowest bit of flags before
 * updateChangedFlags, and ignores its Int argument.
 */
package ui.autosize

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import html.HtmlText

internal class StyledTextLambda(
  private val text: String,
  private val modifier: Modifier,
  private val color: Long,
  private val textStyle: TextStyle,
  private val fontRes: Int,
  private val flags: Int,
  private val defaultFlags: Int
) : Function2<Composer?, Int, Unit> {

  override fun invoke(
    composer: Composer?, i: Int
  ) {
    HtmlText(
      text,
      modifier,
      color,
      textStyle,
      fontRes,
      composer,
      updateChangedFlags(
        flags or 1
      ),
      defaultFlags
    )
  }
}
