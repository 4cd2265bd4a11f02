/*
 * Composable content for the premium screen. It reads the current Modifier2 from state and passes
 * it with the padding to SelectorContent. It also passes a PageSink that bundles four actions: the
 * callback, premium activation, opening the text and copying it.
 */
package premium

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import referraloffer.ReferralOfferScreen as UiHelpers
import app.service.NavigationDispatcher

class PremiumContentLambda(
    private val callback: () -> Unit,
    private val viewModel: ErrorReporter,
    private val state: MutableState<Modifier2>,
    private val context: Context,
    private val text: String
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Reading state.value during composition subscribes this content to the state, so a new
        // value makes it recompose.
        val value: Modifier2 = this.state.value

        val activatePremium = ActivatePremiumRef(this.viewModel)

        val content: PremiumContentLambda = this

        // Does the same as ClipboardLambda with kind 0, using the context and text captured from
        // this instance.
        fun openText() {
            NavigationDispatcher.open(content.context, content.text)
        }

        // Kind 1 selects the branch that copies to the clipboard and shows the toast.
        val copyText = ClipboardLambda(this.context, this.text, 1)

        UiHelpers.SelectorContent(
            paddingValues,
            value,
            PageSink(this.callback, activatePremium, ::openText, copyText)
        )
    }
}
