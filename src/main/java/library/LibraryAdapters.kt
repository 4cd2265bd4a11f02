package library

import androidx.lifecycle.LiveData
import app.library.LibraryFragmentHandler
import com.weldeto.laika.data.main.datasource.local.style.Style
import com.weldeto.laika.data.main.datasource.local.style.StyleSet
import com.weldeto.laika.view.transfer.fragments.library.LibraryFragment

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
