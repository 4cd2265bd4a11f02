/*
 * Bundles three fragment callbacks into one zero-argument function chosen by index, each reading
 * the fragment's nav controller or arguments only when invoked.
 */
package ai.avatar.transfer

import androidx.navigation.fragment.findNavController
import app.dispatch.navigateSafe
import com.weldeto.laika.view.avatar.transfer.AiAvatarTransferFragment
import kotlin.jvm.functions.Function0
import org.koin.core.parameter.parametersOf

class AvatarTransferActionLambda(private val fragment: AiAvatarTransferFragment, val index: Int) : Function0<Any> {
    override fun invoke(): Any {
        val c = fragment
        // Indexes 0 and 1 act on navigation and return Unit; any other index returns a Koin
        // parameter holder wrapping the fragment's args.initData.
        return when (index) {
            0 -> {
                c.findNavController().q()
                Unit
            }
            1 -> {
                val data = SdCallbacks.createNavigationAction(null)
                c.findNavController().navigateSafe(data)
                Unit
            }
            else -> parametersOf(c.args.initData)
        }
    }
}
