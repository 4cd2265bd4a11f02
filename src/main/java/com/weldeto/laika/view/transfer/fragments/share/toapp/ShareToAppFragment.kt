/*
 * Lets the user edit a post text over the styled image and send it through ShareToAppViewModel,
 * which is built from the original and styled files in the init data. The send button reads the
 * text and runs sendPost on the view model's scope on the IO dispatcher. After that the fragment
 * only reacts to the view model's LiveData: loading toggles a progress dialog, errors and toast
 * events become long toasts, and a result or navigation event closes the screen.
 */
package com.weldeto.laika.view.transfer.fragments.share.toapp

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseBindingFragment
import com.weldeto.laika.R
import com.weldeto.laika.databinding.FragmentShareToAppBinding
import dialog.LoadingDialog
import images.loadImageWithStrategy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import sharetoapp.ShareToAppFragmentArgs
import share.toapp.ui.ShareToAppViewModel

class ShareToAppFragment : BaseBindingFragment<FragmentShareToAppBinding>() {

    private val argsDelegate: ShareToAppFragmentArgs by navArgs()

    private val viewModel: ShareToAppViewModel by viewModel { parametersOf(argsDelegate.initData.originalImage, argsDelegate.initData.styledImage) }

    private var progressDialog: LoadingDialog? = null

    override fun createBinding(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentShareToAppBinding =
        FragmentShareToAppBinding::inflate

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding?.run {
            loadImageWithStrategy(imageIv, argsDelegate.initData.styledImage)
            // The 500-character filter is set before setText, so a longer description from the
            // init data is also cut to 500 characters.
            postEt.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(500))
            postEt.setText(argsDelegate.initData.description)

            sendBt.setOnClickListener {
                sendPost()
            }

            // Created only when the binding exists; if the binding is null, the loading observer
            // below does nothing.
            progressDialog = LoadingDialog()
        }

        // On success the post_uploaded message is shown as a toast and the screen closes.
        viewModel.resultLiveData.observe(viewLifecycleOwner) {
            Toast.makeText(requireActivity(), R.string.post_uploaded, Toast.LENGTH_LONG).show()
            findNavController().navigateUp()
        }

        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            progressDialog?.run {
                if (it) {
                    show(requireContext())
                } else {
                    dismiss()
                }
            }
        }

        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            Toast.makeText(requireActivity(), it.error.reason, Toast.LENGTH_LONG).show()
        }

        viewModel.navigationEvents.observe(viewLifecycleOwner) {
            findNavController().navigateUp()
        }

        viewModel.toastEvents.observe(viewLifecycleOwner) { message ->
            Toast.makeText(requireActivity(), message, Toast.LENGTH_LONG).show()
        }
    }

    private fun sendPost() {
        // The text is captured on the main thread before launching, so the IO coroutine never
        // touches the view.
        val text = binding?.postEt?.text.toString()
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.sendPost(text)
        }
    }
}
