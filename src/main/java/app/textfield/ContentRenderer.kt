/*
 * Captures the arguments of one of four composable calls so it can be run again later with a
 * composer handle. kind picks the call, and each constructor fixes how the stored fields are
 * typed.
 */
package app.textfield

import kotlin.jvm.internal.Lambda
import labels.LabelComposables
import modifiers.ModifierChain
import painting.PaintComposables
import painting.PaintSource
import runtimecore.ComposeFlags
import runtimecore.ComposerHandle
import styling.StyleProvider
import textlayout.StyleSpec

class ContentRenderer private constructor(private val kind: Int, private val seed: Long, private val content: Any, private val argument: Any, private val changed: Int) : Lambda<Unit>(2), (ComposerHandle, Int) -> Unit {

  /**
   * Callers choose kind here: 0 expects a ModifierChain and 2 a StyleSpec as content. A mismatch
   * throws ClassCastException in invoke, and any kind above 2 falls to the label call.
   */
  constructor(
      seed: Long,
      content: Any,
      argument: Function2<*, *, *>,
      changed: Int,
      kind: Int,
  ) : this(kind, seed, content, argument, changed)

  constructor(
      argument: PaintSource,
      seed: Long,
      content: ModifierChain,
      changed: Int,
  ) : this(1, seed, content, argument, changed)

  constructor(
      content: ModifierChain,
      argument: String,
      seed: Long,
      changed: Int,
  ) : this(3, seed, content, argument, changed)

  override fun invoke(hostState: ComposerHandle, flags: Int) {
    // The forwarded flags come only from the stored changed mask with bit 0 set; for example, 6
    // becomes 7 before updateChangedFlags.
    val version = ComposeFlags.updateChangedFlags(changed or 1)
    when (kind) {
      0 -> ColoredContent.render(seed, content as ModifierChain, argument as Function2<*, *, *>, hostState, version)
      1 -> PaintComposables.draw(argument as PaintSource, seed, content as ModifierChain, hostState, version)
      2 -> StyleProvider.provide(seed, content as StyleSpec, argument as Function2<*, *, *>, hostState, version)
      else -> LabelComposables.label(content as ModifierChain, argument as String, seed, hostState, version)
    }
  }
}
