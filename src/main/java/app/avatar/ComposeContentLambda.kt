/*
 * Packs one of three Compose render branches into a single (Composer?, Int) -> Unit object. Each
 * constructor fixes caseIndex and fills the untyped slots first to fourth plus state, and
 * renderContent, reached through invoke, casts those slots back to the types its branch expects.
 * Every branch applies the same skip test to the changed flags; otherwise branch 0 draws the
 * select screen and adds an r_2.q call while loading, branch 1 hands a freshly built
 * TransferInitEffect to the transfer screen, and the last branch passes the current values of four
 * states to r_2.t.
 */
package app.avatar

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.ads.AddState
import app.callbacks.AvatarSelectCallback
import app.lambdas.TransferInitEffect
import app.navigation.NavigationHelper
import app.sd.ImageToImageParams
import app.sd.SdScreenActions
import app.sd.SdScreenViewState
import app.sd.TextToImageParams
import com.google.android.gms.common.internal.r_2
import app.ui.components.h3_2
import kotlinx.coroutines.CoroutineScope
import app.util.callbacks.u0_2

class ComposeContentLambda : (Composer?, Int) -> Unit {
    /**
     * The values 0, 1 and 2 come only from the three constructors; renderContent handles 2, and
     * any other value, in its else branch.
     */
    val caseIndex: Int
    val state: State<*>
    /**
     * What first to fourth hold depends on caseIndex; a slot holding a different type than its
     * branch casts to fails with ClassCastException at render time.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?

    constructor(
        coroutineScope: CoroutineScope,
        repository: h3_2,
        context: Context,
        actions: SdScreenActions,
        viewState: MutableState<*>
    ) {
        // viewState is stored here but never read through .value in this branch; the State itself
        // is passed into TransferInitEffect.
        caseIndex = 1
        first = coroutineScope
        second = repository
        third = context
        fourth = actions
        state = viewState
    }

    constructor(
        actions: SdScreenActions,
        viewState: MutableState<*>,
        textToImageState: MutableState<*>,
        imageToImageState: MutableState<*>,
        addState: MutableState<*>
    ) {
        // The three extra states are kept as holders and read through .value only during
        // rendering, so each render sees their current values, not those at construction.
        caseIndex = 2
        first = actions
        state = viewState
        second = textToImageState
        third = imageToImageState
        fourth = addState
    }

    constructor(
        padding: u0_2,
        actions: AiAvatarSelectActions,
        callback: () -> Unit,
        viewState: State<*>,
        viewModel: AvatarSelectViewModel
    ) {
        caseIndex = 0
        first = padding
        second = actions
        third = callback
        state = viewState
        fourth = viewModel
    }

    fun renderContent(composer: Composer?, changed: Int) {
        when (caseIndex) {
            0 -> {
                // Nothing changed and the composer may skip: jump to the group end.
                if ((changed and 0b1011) == 0b0010 && composer!!.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    NavigationHelper.showSelectScreen(
                        first as u0_2,
                        state.value as AiAvatarSelectViewState,
                        second as AiAvatarSelectActions,
                        composer,
                        64
                    )

                    // loading is read again after the select screen call, so the r_2.q call joins
                    // the composition only while that flag is true.
                    if ((state.value as AiAvatarSelectViewState).loading) {
                        val viewModel = fourth as AvatarSelectViewModel
                        r_2.q(
                            AvatarSelectCallback(viewModel, 22),
                            third as () -> Unit,
                            composer,
                            0
                        )
                    }
                }
            }

            1 -> {
                if ((changed and 0b1011) == 0b0010 && composer!!.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // A new TransferInitEffect is built from the stored slots on each render that
                    // is not skipped.
                    NavigationHelper.showTransferScreen(
                        TransferInitEffect(
                            first as CoroutineScope,
                            second as h3_2,
                            third as Context,
                            fourth as SdScreenActions,
                            state,
                            4
                        ),
                        composer,
                        0
                    )
                }
            }

            else -> {
                if ((changed and 0b1011) == 0b0010 && composer!!.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    r_2.t(
                        state.value as SdScreenViewState,
                        (second as State<*>).value as TextToImageParams,
                        (third as State<*>).value as ImageToImageParams,
                        (fourth as MutableState<*>).value as AddState,
                        first as SdScreenActions,
                        composer,
                        0b1000000000
                    )
                }
            }
        }
    }

    override fun invoke(composer: Composer?, changed: Int) {
        renderContent(composer, changed)
    }
}
