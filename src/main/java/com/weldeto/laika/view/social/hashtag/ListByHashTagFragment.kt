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
import hashtag.ListByHashtagFragmentArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ListByHashTagFragment : BaseBindingFragment<FragmentListByHashtagBinding>(0) {

    /**
     * The view model is created for this hashtag. argsDelegate is declared later, but this lambda
     * only runs on first access, after both delegates exist.
     */
    private val viewModel: ChatTransferViewModel by viewModel {
        parametersOf(argsDelegate.hashtag)
    }
    private val argsDelegate: ListByHashtagFragmentArgs by navArgs()

    private var postsAdapter: GridPostAdapter? = null


    override fun createBinding(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentListByHashtagBinding =
        FragmentListByHashtagBinding::inflate


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            // The hashtag is shown exactly as received in the navigation arguments.
            hashTagTv.text = argsDelegate.hashtag
            // A tapped post is passed whole to the detail screen as its navigation argument.
            postsAdapter = GridPostAdapter { post ->
                findNavController().navigate(
                    ListByHashTagFragmentDirections.actionToPostDetailFragment(post)
                )
            }
            postsRv.adapter = postsAdapter
        }

        viewModel.posts.observe(viewLifecycleOwner) { posts ->
            postsAdapter?.submitList(posts)
        }

        viewModel.errors.observe(viewLifecycleOwner) { uiText ->
            showErrorSnackbar(uiText)
        }

        viewModel.events.observe(viewLifecycleOwner) { }

    }


}
