/*
 * Shows a profile with its posts in a grid and lets the user pick a new avatar image.
 * SocialViewModel drives the screen: profile, state and event LiveData are each passed to a
 * ProfileFragmentHandler told apart by an integer index, while paging items replace the adapter's
 * whole list. The profile is refreshed on every resume on the IO dispatcher, and a picked image
 * goes to viewModel.change.
 */
package com.weldeto.laika.view.social.profile.my

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.ui.base.BaseBindingFragment
import com.weldeto.laika.R
import com.weldeto.laika.databinding.FragmentMyProfileBinding
import dialog.LoadingDialog
import androidx.activity.result.contract.ActivityResultContracts.GetContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.profile.nav.ProfileFragmentHandler
import app.profile.nav.SocialViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.feed3.GridPostAdapter

class MyProfileFragment
    : BaseBindingFragment<FragmentMyProfileBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    // Kept as the Lazy itself, so the property below resolves the Koin view model on first access.
    private val lazyViewModel = viewModel<SocialViewModel>()
    val viewModel: SocialViewModel get() = lazyViewModel.value

    private lateinit var pickImageLauncher: ActivityResultLauncher<String>


    var postsAdapter: GridPostAdapter? = null

    var pagingHelper: LoadingDialog? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMyProfileBinding
        get() = FragmentMyProfileBinding::inflate

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Registered before anything can click avatarLayout, since launch needs the launcher to
        // exist. The callback gets the picked content Uri, or null when the picker is dismissed,
        // and hands it on unchanged.
        pickImageLauncher = registerForActivityResult(GetContent()) {
            viewModel.change(it)
        }

        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            topBar.backToPickIv.setOnClickListener { }

            topBar.searchIv.setOnClickListener { findNavController().navigate(R.id.action_global_searchFragment) }

            avatarLayout.setOnClickListener {
                pickImageLauncher.launch("image/*")
            }

            postsAdapter = GridPostAdapter(ProfileFragmentHandler(this@MyProfileFragment, 3))
            postsRv.adapter = postsAdapter

            pagingHelper = LoadingDialog().apply {
                cancelable = true
                onCancel = {}
            }
        }

        viewModel.profileLiveData.observe(viewLifecycleOwner) { ProfileFragmentHandler(this, 0).invoke(it) }
        // Each emission swaps in the full list and redraws every row, with no item diffing.
        viewModel.pagingItemsLiveData.observe(viewLifecycleOwner) { postsAdapter?.run { posts = it; notifyDataSetChanged() } }
        viewModel.stateLiveData.observe(viewLifecycleOwner) { ProfileFragmentHandler(this, 1).invoke(it) }
        viewModel.eventLiveData.observe(viewLifecycleOwner) { ProfileFragmentHandler(this, 2).invoke(it) }
    }

    // Runs on every resume, including the first, so coming back from another screen reloads the
    // profile.
    override fun onResume() {
        super.onResume()
        with(viewModel) {
            viewModelScope.launch(Dispatchers.IO) {
                refreshProfile()
            }
        }
    }
}
