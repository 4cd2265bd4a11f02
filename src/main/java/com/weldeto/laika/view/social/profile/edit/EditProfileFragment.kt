/*
 * Profile editing screen: it fills the form from the profile passed as a navigation argument,
 * checks that the user name is not blank, and sends the edited fields to EditProfileViewModel on a
 * background coroutine started from the edit icon. The view model's loginResult, updateSuccess and
 * eventQueue streams are observed with the view lifecycle, each through its own
 * EditProfileSwitchHandler instance told apart by an integer index. A cancelable loading dialog
 * with a no-op cancel callback is built once the view exists.
 */
package com.weldeto.laika.view.social.profile.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseBindingFragment
import com.weldeto.laika.databinding.FragmentEditProfileBinding
import dialog.LoadingDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.editprofile.EditProfileFragmentArgs
import app.ui.editprofile.EditProfileSwitchHandler
import app.ui.editprofile.EditProfileViewModel
import app.ui.editprofile.updateProfile

class EditProfileFragment
    : BaseBindingFragment<FragmentEditProfileBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentEditProfileBinding
        get() = FragmentEditProfileBinding::inflate

    // Navigation arguments carrying the profile whose values first fill the form.
    private val viewModel: EditProfileFragmentArgs by navArgs()
    private val lazyViewModel: EditProfileViewModel by viewModel()

    var loadingDialog: LoadingDialog? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            editIv.setOnClickListener {
                submitProfile()
            }

            loadingDialog = LoadingDialog().apply {
                cancelable = true
                onCancel = {}
            }

            // Reads from the navigation argument, not from lazyViewModel, so the first values are
            // the ones the caller passed in.
            setInitialData(viewModel)
        }

        with(lazyViewModel) {
            // Bound to viewLifecycleOwner so these observers stop with the view and are not
            // stacked up when the view is recreated.
            loginResult.observe(viewLifecycleOwner, EditProfileSwitchHandler(this@EditProfileFragment, 0))
            updateSuccess.observe(viewLifecycleOwner, EditProfileSwitchHandler(this@EditProfileFragment, 1))
            eventQueue.observe(viewLifecycleOwner, EditProfileSwitchHandler(this@EditProfileFragment, 2))
        }
    }

    private fun setInitialData(viewModel: EditProfileFragmentArgs) {
        val profile = viewModel.profile
        binding?.apply {
            userNameEt.setText(profile.userName)
            aboutEt.setText(profile.about)
            commentSwitch.isChecked = profile.notificationCommentEnabled
            likeSwitch.isChecked = profile.notificationLikeEnabled
            followSwitch.isChecked = profile.notificationFollowEnabled
        }
    }

    fun submitProfile() {
        binding?.apply {
            // Whitespace-only names are rejected: "  " trims to an empty string, so the field
            // shows an error and nothing is sent.
            if (userNameEt.text.toString().trim() == "") {
                userNameEt.error = "This field can not be blank"
            } else {
                with(lazyViewModel) {
                    // The untrimmed text is sent, so " bob " reaches updateProfile with its
                    // spaces.
                    val userName = userNameEt.text.toString()
                    val about = aboutEt.text.toString()
                    // All field values are read here on the main thread, because the views must
                    // not be touched from the IO dispatcher.
                    val commentNotificationEnabled = commentSwitch.isChecked
                    val likeNotificationEnabled = likeSwitch.isChecked
                    val followNotificationEnabled = followSwitch.isChecked
                    // Launched in the view model's scope, so the update is not cancelled when this
                    // fragment's view goes away.
                    viewModelScope.launch(Dispatchers.IO) {
                        updateProfile(
                            userName = userName,
                            about = about,
                            commentNotificationEnabled = commentNotificationEnabled,
                            likeNotificationEnabled = likeNotificationEnabled,
                            followNotificationEnabled = followNotificationEnabled
                        )
                    }
                }
            }
        }
    }
}
