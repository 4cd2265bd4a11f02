/*
 * Search screen that starts on a no-results message and queries either users or hashtags, shown in
 * a list. The search view's query listener and both type layouts' click listeners receive this
 * fragment. SearchViewModel's searchType, results, loginResult, searchEvent and eventQueue streams
 * are each observed with the view lifecycle through a SearchResultsHandler told apart by an
 * integer index.
 */
package com.weldeto.laika.view.social.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.base.BaseBindingFragment
import com.weldeto.laika.R
import com.weldeto.laika.databinding.FragmentSearchBinding
import app.remote.offers.hide
import app.remote.offers.show
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.search.SearchQueryListener
import app.search.SearchResultsHandler
import app.search.SearchTypeClickListener
import app.search.SearchViewModel

class SearchFragment
    : BaseBindingFragment<FragmentSearchBinding>() {

    // The base class builds the binding with this inflater; binding is nullable here, so every
    // access below goes through ?.
    override fun createBinding(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentSearchBinding =
        FragmentSearchBinding::inflate

    private val lazyViewModel = viewModel<SearchViewModel>()
    val viewModel: SearchViewModel get() = lazyViewModel.value

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            // Set before any observer fires, so the screen opens with the list hidden and the info
            // message visible.
            showEmptyState()
            searchView.setOnQueryTextListener(SearchQueryListener(this@SearchFragment))

            searchTypeUsersLayout.setOnClickListener(SearchTypeClickListener(this@SearchFragment, 0))

            searchTypeHashtagsLayout.setOnClickListener(SearchTypeClickListener(this@SearchFragment, 1))
        }

        with(viewModel) {
            searchType.observe(viewLifecycleOwner) { SearchResultsHandler(this@SearchFragment, 3).invoke(it) }
            results.observe(viewLifecycleOwner) { SearchResultsHandler(this@SearchFragment, 5).invoke(it) }
            loginResult.observe(viewLifecycleOwner) { SearchResultsHandler(this@SearchFragment, 6).invoke(it) }
            // A changed search type runs the current query again.
            searchEvent.observe(viewLifecycleOwner) { SearchResultsHandler(this@SearchFragment, 4).invoke(it) }
            eventQueue.observe(viewLifecycleOwner) { SearchResultsHandler(this@SearchFragment, 7).invoke(it) }
        }
    }

    /**
     * Submits the search field's query again (after the search type changed); an empty field
     * searches nothing.
     */
    fun getAllHistory() {
        binding?.searchView?.let { searchView ->
            if (searchView.query.isNotEmpty()) searchView.setQuery(searchView.query, true)
        }
    }

    // Hides the results list and puts the no-results title and description into the info layout.
    private fun showEmptyState() {
        binding?.apply {
            itemsRv.hide()
            infoTitleTv.setText(R.string.title_no_search_results_info)
            infoDescriptionTv.setText(R.string.info_no_search_results_info)
            infoLayout.show()
        }
    }
}
