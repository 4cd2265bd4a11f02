/*
 * Shows the signed-in user's profile actions in a list that can be pulled to refresh. The fragment
 * wires the top-bar buttons, the adapter and the swipe listener, then observes three view-model
 * streams: profileActions, loginResult and eventQueue. profileActions and eventQueue each go to a
 * ProfileActionsObserver built with a different integer, and loginResult drives the spinner. A
 * swipe goes back to the view model through onRefresh. All observers are tied to
 * viewLifecycleOwner, so they are dropped when the view is destroyed and added again when it is
 * recreated.
 */
package com.weldeto.laika.view.social.actions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.ui.base.BaseBindingFragment
import com.weldeto.laika.R
import com.weldeto.laika.databinding.FragmentProfileActionsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.profile.ProfileActionsObserver
import app.profile.ProfileActionsViewModel
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener as RefreshListener
import profile.ProfileActionAdapter

class ProfileActionsFragment :

    BaseBindingFragment<FragmentProfileActionsBinding>(0),

    RefreshListener {

    /**
     * Koin resolves the view model lazily on first access, and it is scoped to this fragment.
     */
    private val viewModel by viewModel<ProfileActionsViewModel>()
    /**
     * Stays null until onViewCreated, and a new adapter replaces it each time the view is
     * recreated.
     */
    var adapter: ProfileActionAdapter? = null


    override fun createBinding(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentProfileActionsBinding =
        FragmentProfileActionsBinding::inflate


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            topBar.backToPickIv.setOnClickListener {
                findNavController().navigate(ProfileActionsFragmentDirections.actionToProfileFragment())
            }

            topBar.searchIv.setOnClickListener {
                findNavController().navigate(R.id.action_global_searchFragment)
            }


            // A tapped action opens the user who did it (like, follow) or the post it touched
            // (comment).
            adapter = ProfileActionAdapter(ProfileActionsObserver(this@ProfileActionsFragment, 3))

            actionsRv.adapter = adapter
            // The fragment is its own refresh listener, so a swipe ends up in onRefresh.
            refreshLayout.setOnRefreshListener(this@ProfileActionsFragment)
        }

        viewModel.profileActions.observe(viewLifecycleOwner, ProfileActionsObserver(this, 0))

        viewModel.loginResult.observe(viewLifecycleOwner) {
            // The spinner stays visible until loginResult emits false, whether loading was
            // started by a swipe or by the view model.
            binding?.refreshLayout?.isRefreshing = it
        }

        // A failed load offers to retry.
        viewModel.eventQueue.observe(viewLifecycleOwner, ProfileActionsObserver(this, 2))
    }

    /**
     * This only asks for a reload; the spinner is switched off later by the loginResult observer,
     * not here.
     */
    override fun onRefresh() {
        viewModel.loadProfileActions()

    }
}
