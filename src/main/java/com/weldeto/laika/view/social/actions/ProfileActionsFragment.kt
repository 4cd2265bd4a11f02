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
import profile.ProfileActionType
import app.profile.ProfileActionsViewModel
import refresh.RefreshListener
import profile.ProfileActionAdapter

/**
 * Profile menu screen. It also acts as its own swipe-to-refresh listener, so a pull reloads the
 * action list.
 */
class ProfileActionsFragment :

    BaseBindingFragment<FragmentProfileActionsBinding>(0),

    RefreshListener {

    private val viewModel by viewModel<ProfileActionsViewModel>()
    /**
     * This is created in onViewCreated and kept in a property so the list observer can submit
     * items to it.
     */
    private var adapter: ProfileActionAdapter? = null


    override fun createBinding(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentProfileActionsBinding =
        FragmentProfileActionsBinding::inflate


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            topBar.backToPickIv.setOnClickListener {
                findNavController().navigate(ProfileActionsFragmentDirections.actionToProfileFragment())
            }

            topBar.searchIv.setOnClickListener {
                findNavController().navigate(R.id.search_fragment)
            }


            // Each action type maps to one destination. SIGN_OUT does not navigate; it asks the
            // view model for a confirmation step first.
            adapter = ProfileActionAdapter { item ->
                when (item.type) {
                    ProfileActionType.BACKGROUND -> findNavController().navigate(ProfileActionsFragmentDirections.actionToBackgroundSelectionFragment())
                    ProfileActionType.PROMO_CODE -> findNavController().navigate(ProfileActionsFragmentDirections.actionToPromoCodesFragment())
                    ProfileActionType.WALLETS -> findNavController().navigate(ProfileActionsFragmentDirections.actionToBalancesFragment())
                    ProfileActionType.TASKS -> findNavController().navigate(
                        ProfileActionsFragmentDirections.actionToTasksFragment()
                    )
                    ProfileActionType.ACCOUNT_SETTINGS -> findNavController().navigate(ProfileActionsFragmentDirections.actionToAccountSettingsFragment())
                    ProfileActionType.SIGN_OUT -> viewModel.confirmationDialog()
                }
            }

            actionsRv.adapter = adapter
            // Passing the fragment itself routes swipe gestures to onRefresh below.
            refreshLayout.setOnRefreshListener(this@ProfileActionsFragment)
        }

        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed, not
        // only when the fragment is.
        viewModel.profileActions.observe(viewLifecycleOwner) {
            adapter?.submitList(it)
        }

        viewModel.loadingState.observe(viewLifecycleOwner) {
            // The spinner stays visible until loadingState emits false, whether loading was
            // started by a swipe or by the view model.
            binding?.refreshLayout?.isRefreshing = it
        }

        // Every emission opens the wizard flow, with the emitted data passed as its argument.
        viewModel.events.observe(viewLifecycleOwner) { data ->
            findNavController().navigate(
                ProfileActionsFragmentDirections.actionToWizardFlow(data)
            )
        }
    }

    /**
     * This only starts a reload. The new list arrives through the profileActions observer.
     */
    override fun onRefresh() {
        viewModel.loadProfileActions()

    }
}
