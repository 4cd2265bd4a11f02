/*
 * No-argument callback whose result depends on kind. Kind 0 starts the fragment's ad load and
 * returns Unit; any other kind returns Koin parameters built from previewInput and fileState.
 */
package app.misaro

import com.weldeto.laika.view.transfer.MisaRoFragment
import org.koin.core.parameter.parametersOf

class TransferCallback(
    private val fragment: MisaRoFragment,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> {
            fragment.loadAd()
            Unit
        }
        else -> {
            val previewInput = fragment.args.previewInput
            val fileState = fragment.args.fileState
            parametersOf(previewInput, fileState)
        }
    }
}
