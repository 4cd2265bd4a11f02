/*
 * Acts as the restart lambda for a composable: it keeps the arguments of one NavigationDispatcher
 * call and, when invoked with a composer, repeats that call with them.
 */
package app.ui.scroll

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.weldeto.laika.data.main.datasource.local.model.AspectRatio
import app.service.NavigationDispatcher

/**
 * Calls NavigationDispatcher again with the captured arguments when the
 * composition restarts.
 */
class AspectRatioBox(
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val heightFactor: Float,
    private val widthFactor: Float,
    private val content: Function1<*, *>,
    private val aspectRatio: AspectRatio,
    private val overlay: Function3<*, *, *, *>,
    private val changed: Int,
    private val changed1: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // The incoming flags are ignored; the low bit is forced into the first saved changed mask
        // before updateChangedFlags, while the second mask passes through as stored.
        NavigationDispatcher(
            modifier,
            enabled,
            heightFactor,
            widthFactor,
            content,
            aspectRatio,
            overlay,
            composer,
            updateChangedFlags(changed or 1),
            changed1,
        )
    }
}
