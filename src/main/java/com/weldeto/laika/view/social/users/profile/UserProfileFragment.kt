package com.weldeto.laika.view.social.users.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.feed3.GridPostAdapter
import app.remote.offers.loadPlaceholderImage
import app.social.profile.UserProfileArgs
import app.social.profile.UserProfileViewModel
import app.ui.base.BaseBindingFragment
import dialog.LoadingDialog
import com.weldeto.laika.R
import com.weldeto.laika.databinding.FragmentUserProfileBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class UserProfileFragment : BaseBindingFragment<FragmentUserProfileBinding>() {

    /**
     * Koin builds the view model from the nav args, read lazily on first use.
     */
    private val viewModelLazy: UserProfileViewModel by viewModel { parametersOf(viewModelDelegate) }
    private val viewModelDelegate: UserProfileArgs by navArgs()

    private var topPostsAdapter: GridPostAdapter? = null
    private var listAdapter: LoadingDialog? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentUserProfileBinding
        get() = FragmentUserProfileBinding::inflate

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from a post or search reloads the profile.
        viewModelLazy.fetchProfile()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let {
            it.topBar.backToPickIv.setOnClickListener { findNavController().popBackStack() }
            it.topBar.searchIv.setOnClickListener { findNavController().navigate(R.id.search_nav_graph) }

            // Here `it` is the tapped post, not the binding; its args open the post overview.
            topPostsAdapter = GridPostAdapter { findNavController().navigate(R.id.post_overview_dest, it.args) }
            it.postsRv.adapter = topPostsAdapter

            listAdapter = LoadingDialog().apply {
                cancellable = true
                // Qualified so navigation runs on the fragment, not the dialog that is the apply
                // receiver; cancelling the loading dialog leaves the profile.
                onCancel = { this@UserProfileFragment.findNavController().popBackStack() }
            }

            // Avatar and name come from the nav args, so they show without waiting for the fetch.
            it.avatarIv.loadPlaceholderImage(viewModelDelegate.user.avatarUrl)
            it.usernameTv.text = viewModelDelegate.user.userName
        }

        viewModelLazy.subscribed.observe(viewLifecycleOwner, ::updateSubscribeButton)
        viewModelLazy.loading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                listAdapter?.show(childFragmentManager, null)
            } else {
                // Dismissed only when added, so a false before any show, or after the dialog is
                // gone, does nothing.
                listAdapter?.takeIf { dialog -> dialog.isAdded }?.dismiss()
            }
        }
        viewModelLazy.event.observe(viewLifecycleOwner) { directions ->
            findNavController().navigate(directions)
        }
        viewModelLazy.error.observe(viewLifecycleOwner) { message ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Only styles the button for the given state; no click handler is set here.
     */
    fun updateSubscribeButton(isSubscribed: Boolean) {
        binding?.let {
            with(it.subscribeBt) {
                // Set on every update, so each state change leaves the button clickable.
                isClickable = true
                if (isSubscribed) {
                    setBackgroundResource(R.drawable.bg_button_subscribed)
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.grey40))
                    setText(R.string.button_subscribed)
                } else {
                    setBackgroundResource(R.drawable.bg_button_subscribe)
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                    setText(R.string.button_subscribe)
                }
            }
        }
    }

}
