/*
 * Callable that routes UI events from MisaRoFragment, and the kind chosen at construction decides
 * how arg is read. Kinds 0 to 2 turn a picked brush, emoji or text into the tool held by the
 * fragment's stateFlow. Kind 4 previews a file and opens sharing, kind 7 maps an EditorTool, and
 * any other unlisted kind handles a TransferNavAction. Kinds 3, 5 and 6 ignore arg and go through
 * dispatchAction, which switches on kind again. Each cast throws if arg has another type, so
 * callers must pair each kind with its matching argument.
 */
package app.misaro

import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.FragmentNavigatorExtras
import app.editor.EditorTool
import app.editor2.BrushTool
import app.editor2.EmojiTool
import app.editor2.EraserTool
import app.editor2.TextTool
import app.navigation.NavigationHelper
import app.photo.ShareFragmentArgs
import app.service.NavigationDispatcher
import com.weldeto.laika.view.transfer.MisaRoFragment
import com.weldeto.laika.view.transfer.fragments.edit.tools.brush.BrushProperty
import com.weldeto.laika.view.transfer.fragments.edit.tools.text.TextResult
import com.weldeto.laika.view.transfer.fragments.share.select.ShareInitData
import extensions.loadImageWithStrategy
import imageloading.LoadStrategy
import java.io.File

class TransferActionHandler(
    private val fragment: MisaRoFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                // A null property is ignored. Storing it on the fragment first lets EditorTool
                // branch 1 later reopen the picker with the latest brush.
                val property = arg as BrushProperty?
                if (property != null) {
                    fragment.brushProperty = property
                    fragment.stateFlow.value = (
                        BrushTool(
                            property.brushSize.toFloat(),
                            property.colorCode,
                            property.opacity,
                        )
                    )
                }
            }

            1 -> {
                val emoji = arg as String?
                if (fragment.binding != null && emoji != null) {
                    fragment.stateFlow.value = EmojiTool(emoji)
                    // Posting null clears the holder after the emoji is applied; a null arg is
                    // skipped by the check above.
                    fragment.emojiResult?.postValue(null)
                }
            }

            2 -> {
                val result = arg as TextResult?
                if (fragment.binding != null && result != null) {
                    fragment.stateFlow.value = TextTool(result.text, result.color)
                    // Clears the text result the same way as the emoji result.
                    fragment.textResult?.postValue(null)
                }
            }

            3 -> dispatchAction()

            4 -> {
                // Unlike the other casts, this one is non-null, so a null arg throws. When there
                // is no binding, the file is neither previewed nor shared.
                val result = arg as File
                fragment.binding?.let { binding ->
                    binding.finalSharePreviewIv.loadImageWithStrategy(result, LoadStrategy.DEFAULT)
                    val previewInput = fragment.args.previewInput
                    val aspectRatio = fragment.args.fileState.aspectRatio
                    val shareInitData = ShareInitData(
                        "",
                        previewInput,
                        result,
                        aspectRatio,
                    )
                    val navDirections =
                        ShareFragmentArgs(shareInitData).toBundle()
                    // Pairs the preview image with the transition name "share" for a
                    // shared-element transition into the share screen.
                    val f =
                        FragmentNavigatorExtras(binding.finalSharePreviewIv to "share")
                    val scope = fragment.lifecycleScope
                    val navigation = ShareNavigation(fragment, navDirections, f)
                    // Navigation waits until the fragment's lifecycle is at least STARTED, so an
                    // event that arrives while the fragment is stopped is deferred rather than
                    // navigating at once.
                    scope.launchWhenStarted { navigation.run() }
                }
            }

            5 -> {
                dispatchAction()
            }

            6 -> {
                dispatchAction()
            }

            7 -> {
                val action = arg as EditorTool
                // Branches follow the declaration order of EditorTool.
                when (action.ordinal) {
                    // Ordinal 0 clears the active tool. Ordinals above 4 match no branch and do
                    // nothing.
                    0 -> fragment.stateFlow.value = null
                    1 -> {
                        // Opens the brush picker with the brush last stored by kind 0.
                        val directions = PickBrushAction(fragment.brushProperty)
                        NavigationDispatcher.dispatch(
                            NavigationHelper.findNavController(fragment),
                            directions,
                        )
                    }
                    2 -> {
                        val directions = ActionOnlyNavDirections(2131427461)
                        NavigationDispatcher.dispatch(
                            NavigationHelper.findNavController(fragment),
                            directions,
                        )
                    }
                    3 -> fragment.stateFlow.value = EraserTool()
                    4 -> {
                        val directions = ActionOnlyNavDirections(2131427460)
                        NavigationDispatcher.dispatch(
                            NavigationHelper.findNavController(fragment),
                            directions,
                        )
                    }
                }
            }

            else -> {
                // Reached by kind 8 from TransferComposeContent and by any kind without its own
                // branch. AddMore forwards the fragment's previewInput, and End passes null as its
                // argument.
                val action = arg as TransferNavAction
                when (action) {
                    TransferNavAction.AddMore -> {
                        val directions = AddMoreAction(fragment.args.previewInput)
                        NavigationDispatcher.dispatch(
                            NavigationHelper.findNavController(fragment),
                            directions,
                        )
                    }
                    TransferNavAction.Back -> {
                        NavigationHelper.findNavController(fragment).navigateUp()
                    }
                    TransferNavAction.End -> {
                        val directions = MisaRoFragmentDirections.actionToEnd(null)
                        NavigationDispatcher.dispatch(
                            NavigationHelper.findNavController(fragment),
                            directions,
                        )
                    }
                }
            }
        }
    }

    /**
     * Called only for kinds 3, 5 and 6. Kind 3 shows the interstitial only if one is loaded, kind
     * 5 navigates by a fixed action id, and kind 6 lands in the else branch and navigates up.
     */
    private fun dispatchAction() {
        when (kind) {
            3 -> fragment.interstitialAd?.show(fragment.requireActivity())

            5 -> {
                val directions = ActionOnlyNavDirections(2131427419)
                NavigationDispatcher.dispatch(
                    NavigationHelper.findNavController(fragment),
                    directions,
                )
            }
            else -> NavigationHelper
                .findNavController(fragment)
                .navigateUp()
        }
    }
}
