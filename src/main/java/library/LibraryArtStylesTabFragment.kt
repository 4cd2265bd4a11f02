package library

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.base.BaseBindingFragment
import com.weldeto.laika.data.main.datasource.local.style.StyleSet
import com.weldeto.laika.databinding.FragmentTabArtStylesBinding
import com.weldeto.laika.view.transfer.fragments.library.LibraryFragment

/**
 * The library's first tab: every style set, each a row of its first styles. It reads the sets and
 * the callbacks from the pager of its parent LibraryFragment.
 */
class LibraryArtStylesTabFragment : BaseBindingFragment<FragmentTabArtStylesBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentTabArtStylesBinding
        get() = FragmentTabArtStylesBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pager = (parentFragment as? LibraryFragment)?.binding?.viewPager?.adapter as? LibraryPagerAdapter ?: return
        val adapter = LibrarySetAdapter(pager.onOpenStyle, pager.onOpenFavorite, pager.onOpenSubscription)
        binding?.librarySetsRv?.adapter = adapter
        @Suppress("UNCHECKED_CAST")
        (pager.styleSetLiveData as androidx.lifecycle.LiveData<List<StyleSet>>).observe(viewLifecycleOwner) { sets ->
            adapter.styleSets = sets
            adapter.notifyDataSetChanged()
        }
    }
}
