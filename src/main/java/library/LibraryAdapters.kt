package library

import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import app.library.LibraryFragmentHandler
import app.library.SetDetailFragmentHandler
import com.weldeto.laika.R
import com.weldeto.laika.data.main.datasource.local.style.Style
import com.weldeto.laika.data.main.datasource.local.style.StyleSet
import com.weldeto.laika.view.transfer.fragments.library.LibraryFragment
import com.weldeto.laika.view.transfer.fragments.library.LibrarySetDetailFragment

/**
 * Builds the library's pager the way LibraryFragment names its callbacks. A style tap toggles the
 * favourite (LibraryFragmentHandler kind 2), a set's title opens the set (kind 3), and a locked
 * style goes to [onBannerEngineClick]. The tabs bind no reset or purchase button, so
 * [onResetClick] and [onPurchaseClick] have no view to hang on.
 */
fun LibraryPagerAdapter(
    fragment: LibraryFragment,
    styleSetLiveData: LiveData<List<StyleSet>>,
    favoriteStylesLiveData: LiveData<List<Style>>,
    onResetClick: () -> Unit,
    onPurchaseClick: () -> Unit,
    onBannerEngineClick: (Style) -> Unit,
): LibraryPagerAdapter = LibraryPagerAdapter(
    fragment,
    styleSetLiveData,
    favoriteStylesLiveData,
    LibraryFragmentHandler(fragment, 2),
    LibraryFragmentHandler(fragment, 3),
    { style: Any? -> onBannerEngineClick(style as Style) },
)

private typealias StyleAdapter = LibraryStyleAdapter

/**
 * Builds the set detail's style grid the way LibrarySetDetailFragment names its callbacks: an unlocked style goes to
 * [onItemClick] (back to the editor with it), a locked one opens the paywall with its preview (SetDetailFragmentHandler
 * kind 3). [onItemClick]'s edit_graph only pops back to the editor, which drops its arguments, so the style is handed
 * to the editor's back-stack entry first, as the pickers hand their results ("styleData"). The grid's items bind no
 * reset button, so [onResetClick] has no view to hang on.
 */
fun LibrarySetDetailFragment.LibraryStyleAdapter(
    onResetClick: (Style) -> Unit,
    onItemClick: (Style) -> Unit,
): LibraryStyleAdapter = StyleAdapter({ style: Any? ->
    findNavController().currentBackStack.value.lastOrNull { it.destination.id == R.id.misaRoFragment }
        ?.savedStateHandle?.set("styleData", style)
    onItemClick(style as Style)
}, SetDetailFragmentHandler(this, 3))
