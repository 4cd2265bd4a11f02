package com.weldeto.laika.view.social.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.base.BaseBindingFragment
import com.weldeto.laika.R
import com.weldeto.laika.databinding.FragmentSearchBinding
import extensions.hide
import extensions.show
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.search.SearchQueryListener
import app.search.SearchViewModel

class SearchFragment
    : BaseBindingFragment<FragmentSearchBinding>() {

    override val createBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSearchBinding
        get() = FragmentSearchBinding::inflate

    private val lazyViewModel = viewModel<SearchViewModel>()
    // The view model is resolved lazily, on first access.
    private val viewModel: SearchViewModel get() = lazyViewModel.value

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            // The no-results info is shown before any query has been typed.
            showEmptyState()
            searchView.setOnQueryTextListener(SearchQueryListener(this@SearchFragment))

            searchTypeUsersLayout.setOnClickListener { }

            searchTypeHashtagsLayout.setOnClickListener { }
        }

        // The observers are bound to the view lifecycle, so each view recreation replaces them
        // rather than adding duplicates.
        with(viewModel) {
            hashtagFeedPagingItemsLiveData.observe(viewLifecycleOwner) { }
            usersPageListLiveData.observe(viewLifecycleOwner) { }
            usersLoadStateLiveData.observe(viewLifecycleOwner) { }
            stateLiveData.observe(viewLifecycleOwner) { }
            eventLiveData.observe(viewLifecycleOwner) { }
        }
    }

    // Hides the results list and shows the info layout with the no-results text.
    private fun showEmptyState() {
        binding?.apply {
            itemsRv.hide()
            infoTitleTv.setText(R.string.title_no_search_results_info)
            infoDescriptionTv.setText(R.string.info_no_search_results_info)
            infoLayout.show()
        }
    }
}
