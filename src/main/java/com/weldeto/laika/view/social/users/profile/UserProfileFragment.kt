/*
 * Shows one user's profile. Avatar and name come from the navigation argument at once, then
 * profile data, subscription state and a post grid come from a view model keyed by that user's id.
 * The view model is asked for the profile on every resume; its loading flag shows or dismisses a
 * cancelable dialog, its events are followed as navigation and its errors appear as toasts.
 * UserProfileCallback objects, built from this fragment and an integer, observe the profile and
 * subscription streams and handle post taps, reaching back through the public accessors and the
 * dispatch and update methods. The subscribe button shows a spinner from dispatchSubscribe until
 * updateSubscribeButton restyles it.
 */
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
import app.remote.offers.AppUtils
import app.remote.offers.loadPlaceholderImage
import app.social.profile.UserProfileCallback
import app.social.profile.UserProfileArgs
import app.social.profile.UserProfileViewModel
import app.ui.base.BaseBindingFragment
import dialog.LoadingDialog
import com.weldeto.laika.R
import com.weldeto.laika.databinding.FragmentUserProfileBinding
import com.weldeto.laika.view.social.users.list.ListType
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class UserProfileFragment : BaseBindingFragment<FragmentUserProfileBinding>() {

    private val viewModelLazy: UserProfileViewModel by viewModel { parametersOf(viewModelDelegate.user.id) }
    private val viewModelDelegate: UserProfileArgs by navArgs()

    private var topPostsAdapter: GridPostAdapter? = null
    private var listAdapter: LoadingDialog? = null

    // What the screen's callbacks (UserProfileCallback, UserProfileRefreshAction) use.
    val viewModel: UserProfileViewModel get() = viewModelLazy
    val args: UserProfileArgs get() = viewModelDelegate
    /**
     * Both getters throw NullPointerException if read before onViewCreated has built the dialog
     * and the adapter.
     */
    val loadingDialog: LoadingDialog get() = listAdapter!!
    val postsAdapter: GridPostAdapter get() = topPostsAdapter!!

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentUserProfileBinding
        get() = FragmentUserProfileBinding::inflate

    override fun onResume() {
        super.onResume()
        viewModelLazy.fetchProfile()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let {
            it.topBar.backToPickIv.setOnClickListener { findNavController().popBackStack() }
            it.topBar.searchIv.setOnClickListener { findNavController().navigate(R.id.action_global_searchFragment) }

            // A tapped post opens its detail.
            topPostsAdapter = GridPostAdapter(UserProfileCallback(this@UserProfileFragment, 4))
            it.postsRv.adapter = topPostsAdapter

            // Cancelling the dialog during a load pops the profile screen off the back stack.
            listAdapter = LoadingDialog().apply {
                cancelable = true
                onCancel = { this@UserProfileFragment.findNavController().popBackStack() }
            }

            // Filled from the args right away, before fetchProfile has answered.
            it.avatarIv.loadPlaceholderImage(viewModelDelegate.user.avatarUrl)
            it.usernameTv.text = viewModelDelegate.user.userName
        }

        // The same callback type serves both streams, told apart by the integer passed with the
        // fragment: 0 here, 2 below, and 4 for the posts adapter.
        viewModelLazy.profile.observe(viewLifecycleOwner, UserProfileCallback(this, 0))
        viewModelLazy.subscribed.observe(viewLifecycleOwner, UserProfileCallback(this, 2))
        viewModelLazy.loading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                listAdapter?.show(requireContext())
            } else {
                // A false before any show, or after the dialog is gone, does nothing.
                listAdapter?.dismiss()
            }
        }
        viewModelLazy.event.observe(viewLifecycleOwner) { directions ->
            findNavController().navigate(directions)
        }
        viewModelLazy.error.observe(viewLifecycleOwner) { message ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }
    }

    /** Follows or unfollows the user; the button shows a spinner until the answer styles it again. */
    fun dispatchSubscribe(binding: FragmentUserProfileBinding) {
        // The spinner replaces the background and the text turns transparent, so only the spinner
        // is seen until updateSubscribeButton sets a new background, color and label.
        binding.subscribeBt.background = AppUtils.createSpinnerDrawable(requireContext(), 8.0f, 18.0f)
        binding.subscribeBt.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.transparent))
        viewModelLazy.subscribe()
    }

    fun dispatchFollowersList(userId: Long) = viewModelLazy.openList(userId, ListType.FOLLOWERS)

    fun dispatchSubscriptionsList(userId: Long) = viewModelLazy.openList(userId, ListType.FOLLOWING)

    /**
     * Picks one of two styles: subscribed gets the subscribed background, grey text and subscribed
     * label, otherwise the subscribe background, white text and label; either way the button takes
     * clicks.
     */
    fun updateSubscribeButton(isSubscribed: Boolean) {
        binding?.let {
            with(it.subscribeBt) {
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
