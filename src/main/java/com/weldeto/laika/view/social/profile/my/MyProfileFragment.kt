package com.weldeto.laika.view.social.profile.my

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseBindingFragment
import com.weldeto.laika.databinding.FragmentMyProfileBinding
import dialog.LoadingDialog
import e.j_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.profile.nav.SocialViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.feed3.GridPostAdapter

class MyProfileFragment
    : BaseBindingFragment<FragmentMyProfileBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val lazyViewModel = viewModel<SocialViewModel>()
    // The view model is resolved on first access, not when the fragment is constructed.
    private val viewModel: SocialViewModel get() = lazyViewModel.value

    private lateinit var pickImageLauncher: ActivityResultLauncher<String>


    private var postsAdapter: GridPostAdapter? = null

    private var pagingHelper: LoadingDialog? = null

    override val createBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMyProfileBinding
        get() = FragmentMyProfileBinding::inflate

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // This registration must happen before the fragment reaches STARTED, and onViewCreated
        // runs before that. The picker's result is passed to viewModel.change.
        pickImageLauncher = registerForActivityResult(j_2()) {
            viewModel.change(it)
        }

        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            topBar.backToPickIv.setOnClickListener { }

            topBar.searchIv.setOnClickListener { }

            avatarLayout.setOnClickListener {
                pickImageLauncher.launch("image/*")
            }

            postsAdapter = GridPostAdapter { }
            postsRv.adapter = postsAdapter

            pagingHelper = LoadingDialog().apply {
                enabled = true
                callback = {}
            }
        }

        // These observers are bound to viewLifecycleOwner, so they detach when the view is
        // destroyed and are added again on recreation.
        viewModel.pagingItemsLiveData.observe(viewLifecycleOwner) { postsAdapter?.submitData(it) }
        viewModel.stateLiveData.observe(viewLifecycleOwner) { pagingHelper?.setProgress(it) }
        viewModel.eventLiveData.observe(viewLifecycleOwner) { }
    }

    override fun onResume() {
        super.onResume()
        with(viewModel) {
            // Runs on every resume, so the profile reloads whenever this screen returns to the
            // foreground.
            viewModelScope.launch(Dispatchers.IO) {
                refreshProfile()
            }
        }
    }
}
