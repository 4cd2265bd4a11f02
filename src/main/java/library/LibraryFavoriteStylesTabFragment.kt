/*
 * Shows the favourite styles in a grid fed by the pager adapter of its parent LibraryFragment. The
 * tab builds its own style adapter from that pager's callbacks and redraws the grid each time the
 * pager's favourites live data changes.
 */
package library

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.base.BaseBindingFragment
import com.weldeto.laika.data.main.datasource.local.style.Style
import com.weldeto.laika.databinding.FragmentTabFavoriteStylesBinding
import com.weldeto.laika.view.transfer.fragments.library.LibraryFragment

/**
 * The library's second tab: the favourite styles. It reads them and the callbacks from the pager
 * of its parent LibraryFragment.
 */
class LibraryFavoriteStylesTabFragment : BaseBindingFragment<FragmentTabFavoriteStylesBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentTabFavoriteStylesBinding
        get() = FragmentTabFavoriteStylesBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a LibraryFragment parent or a LibraryPagerAdapter on its pager, the tab stays
        // empty and observes nothing.
        val pager = (parentFragment as? LibraryFragment)?.binding?.viewPager?.adapter as? LibraryPagerAdapter ?: return
        val adapter = LibraryStyleAdapter(pager.onOpenStyle, pager.onOpenSubscription)
        binding?.favoriteStylesRv?.adapter = adapter
        // Observing with viewLifecycleOwner stops updates once the view is destroyed. Each change
        // replaces the whole list and redraws every row.
        @Suppress("UNCHECKED_CAST")
        (pager.favoriteStylesLiveData as androidx.lifecycle.LiveData<List<Style>>).observe(viewLifecycleOwner) { styles ->
            adapter.styles = styles
            adapter.notifyDataSetChanged()
        }
    }
}
