/*
 * Shows a grid of posts for one hashtag taken from the navigation arguments. The hashtag is shown
 * as the title and also passed to Koin to build the view model. The posts, loading and loadError
 * streams each go to a ListByHashtagObserver built with a different integer. The grid adapter gets
 * another such observer.
 */
package com.weldeto.laika.view.social.hashtag

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseBindingFragment
import com.weldeto.laika.databinding.FragmentListByHashtagBinding
import app.feed3.GridPostAdapter
import app.hashtag.ui.ChatTransferViewModel
import app.hashtag.ui.ListByHashtagObserver
import hashtag.ListByHashtagFragmentArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ListByHashTagFragment : BaseBindingFragment<FragmentListByHashtagBinding>(0) {

    /**
     * Declared before argsDelegate, but the lambda runs only on .value. This works only because
     * nothing reads the value until after construction.
     */
    val viewModelLazy = viewModel<ChatTransferViewModel> {
        parametersOf(argsDelegate.value.hashtag)
    }
    val argsDelegate = navArgs<ListByHashtagFragmentArgs>()

    /**
     * Reading this before onViewCreated throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: GridPostAdapter


    override fun createBinding(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentListByHashtagBinding =
        FragmentListByHashtagBinding::inflate


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            hashTagTv.text = argsDelegate.value.hashtag
            adapter = GridPostAdapter(ListByHashtagObserver(this@ListByHashTagFragment, 3))
            postsRv.adapter = adapter
        }

        // Reading value here creates the view model, after the arguments are in place.
        val viewModel = viewModelLazy.value
        viewModel.posts.observe(viewLifecycleOwner) { posts ->
            ListByHashtagObserver(this, 0).invoke(posts)
        }

        viewModel.loading.observe(viewLifecycleOwner) { ListByHashtagObserver(this, 1).invoke(it) }

        viewModel.loadError.observe(viewLifecycleOwner) { ListByHashtagObserver(this, 2).invoke(it) }

    }


}
