package library

import androidx.lifecycle.LiveData
import app.library.LibraryFragmentHandler
import app.library.SetDetailFragmentHandler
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
 * Builds the set detail's style grid the way LibrarySetDetailFragment names its callbacks. As in
 * the library's tabs, a style tap toggles the favourite (SetDetailFragmentHandler kind 2) and a
 * locked style opens the paywall with its preview (kind 3). The grid's items bind no reset or edit
 * button, so [onResetClick] and [onItemClick] have no view to hang on.
 */
fun LibrarySetDetailFragment.LibraryStyleAdapter(
    onResetClick: (Style) -> Unit,
    onItemClick: (Style) -> Unit,
): LibraryStyleAdapter = StyleAdapter(SetDetailFragmentHandler(this, 2), SetDetailFragmentHandler(this, 3))
