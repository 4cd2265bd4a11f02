/*
 * Lets the user crop and rotate an image with uCrop's GestureCropImageView and saves the result as
 * a JPEG. onViewCreated wires up the views, starts observing CropViewModel and loads the image
 * from the navigation arguments; any exception during these steps leaves the screen. Ratio, wheel
 * and transform events go to helper listeners that are given this fragment. setLoading locks the
 * rotate and select controls while work runs. When the view is destroyed, the last scale and angle
 * are stored in the view model and the image view reference is dropped.
 */
package com.weldeto.laika.view.crop

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseBindingFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.weldeto.laika.R
import com.weldeto.laika.databinding.FragmentCropBinding
import com.yalantis.ucrop.callback.BitmapCropCallback
import com.yalantis.ucrop.view.GestureCropImageView
import crop.CropFragmentArgs
import app.crop.CropImageListener
import app.crop.CropResultCallback
import app.crop.CropStateListener
import app.crop.CropToolClickListener
import app.crop.CropState
import app.crop.CropViewModel
import app.crop.WheelScrollListener
import java.io.File
import java.util.UUID
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class CropFragment : BaseBindingFragment<FragmentCropBinding>(0) {
    /**
     * Holds the navigation arguments; loadSourceImage reads imageUri from them.
     */
    private val viewModel by navArgs<CropFragmentArgs>()
    val state by viewModel<CropViewModel>()

    /**
     * Assigned in setupViews and set to null in onDestroyView. Every use in this class goes
     * through a safe call, so late callbacks do nothing once the view is gone.
     */
    @JvmField
    var cropImageView: GestureCropImageView? = null

    init {
        // Allows vector drawables to be loaded from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    /**
     * Created once per fragment instance and attached to each new crop image view in setupViews.
     */
    private val transformListener = CropImageListener(this)

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCropBinding
        get() = FragmentCropBinding::inflate

    override fun onDestroyView() {
        super.onDestroyView()

        // Runs before the reference is cleared, so the last scale and angle are kept in the view
        // model when the view is recreated.
        cropImageView?.run {
            state.currentState = CropState(currentScale, currentAngle)
        }
        cropImageView = null
    }

    override fun onStop() {
        super.onStop()
        cropImageView?.cancelAllAnimations()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupViews must run first, because loadSourceImage loads into cropImageView, which
        // setupViews assigns.
        try {
            setupViews()
            observeViewModel()
            loadSourceImage()
        } catch (e: Exception) {
            // Any setup failure goes back instead of leaving a half-built screen.
            findNavController().popBackStack()
        }
    }

    private fun observeViewModel() {
        state.stateFlow.observe(viewLifecycleOwner) { CropStateListener(this, 0)(it) }
        state.styleModelData.observe(viewLifecycleOwner) { CropStateListener(this, 1)(it) }
    }

    private fun setupViews() {
        binding?.run {
            // The controls start disabled, with the loading overlay showing.
            setLoading(true)

            // All seven ratio buttons share one listener class and are told apart by an index from
            // 0 to 6, in the order listed.
            ratioButtons.bt1x1ratio.setOnClickListener(CropToolClickListener(this@CropFragment, 0))
            ratioButtons.bt5x4ratio.setOnClickListener(CropToolClickListener(this@CropFragment, 1))
            ratioButtons.bt4x5ratio.setOnClickListener(CropToolClickListener(this@CropFragment, 2))
            ratioButtons.bt16x9ratio.setOnClickListener(CropToolClickListener(this@CropFragment, 3))
            ratioButtons.bt9x16ratio.setOnClickListener(CropToolClickListener(this@CropFragment, 4))
            ratioButtons.bt4x3ratio.setOnClickListener(CropToolClickListener(this@CropFragment, 5))
            ratioButtons.bt3x4ratio.setOnClickListener(CropToolClickListener(this@CropFragment, 6))
            uCropView.apply {
                setPadding(0, 0, 0, 0)
                overlayView.run {
                    setPadding(0, 0, 0, 0)
                    setShowCropFrame(true)
                    setShowCropGrid(true)
                }
            }

            // Stays null if the uCrop view has no image view, in which case rotating, selecting
            // and loading all do nothing.
            cropImageView = uCropView.cropImageView?.apply {
                isScaleEnabled = true
                isRotateEnabled = true
                setTransformImageListener(transformListener)
            }

            rotateWheel.run {
                setMiddleLineColor(ContextCompat.getColor(requireContext(), R.color.active_element))
                setScrollingListener(WheelScrollListener(this@CropFragment))
            }

            resetRotateLayout.setOnClickListener {
                cropImageView?.run {
                    // Rotates by the negative of the current angle to return to 0 degrees (for
                    // example, 37 becomes 0), then refits the image to cover the crop bounds.
                    postRotate(-currentAngle)
                    setImageToWrapCropBounds()
                }
            }
            rotateByAngleLayout.setOnClickListener {
                cropImageView?.run {
                    // Adds a quarter turn on top of the current angle, so 30 becomes 120, then
                    // refits the image to the crop bounds.
                    postRotate(90f)
                    setImageToWrapCropBounds()
                }
            }

            backBt.setOnClickListener { findNavController().popBackStack() }
            selectBt.setOnClickListener {
                // Locks the controls during the save. A failure goes back through showError, and a
                // success is handed to CropResultCallback.
                setLoading(true)
                // Saves a JPEG at quality 100 to the output Uri that loadSourceImage passed to
                // setImageUri.
                cropImageView?.cropAndSaveImage(
                    Bitmap.CompressFormat.JPEG,
                    100,
                    object : BitmapCropCallback {
                        override fun onBitmapCropped(
                            resultUri: Uri,
                            imageWidth: Int,
                            imageHeight: Int
                        ) {
                            CropResultCallback(this@CropFragment).onBitmapCropped(resultUri, imageWidth, imageHeight)
                        }

                        override fun onCropFailure(t: Throwable) {
                            showError(t)
                        }
                    }
                )
            }
        }
    }

    /**
     * The overlay and the rotate, reset and select controls switch together, so no rotation change
     * or second save can start during loading; the ratio buttons are not touched.
     */
    fun setLoading(isLoading: Boolean) {
        binding?.run {
            loadingLayout.isVisible = isLoading
            rotateWheel.isEnabled = !isLoading
            resetRotateLayout.isEnabled = !isLoading
            rotateByAngleLayout.isEnabled = !isLoading
            selectBt.isEnabled = !isLoading
        }
    }

    /**
     * Shows the message as a short toast and goes back. If that step fails, the failure is only
     * logged. The original error is recorded to Crashlytics in every case.
     */
    fun showError(error: Throwable) {
        try {
            Toast.makeText(
                requireContext(),
                error.localizedMessage,
                Toast.LENGTH_SHORT
            ).show()

            findNavController().popBackStack()
        } catch (e: Exception) {
            Timber.e(e.toString())
        } finally {
            FirebaseCrashlytics.getInstance().recordException(error)
        }
    }

    private fun loadSourceImage() {
        try {
            // A random UUID name gives each load its own cache file, so repeated crops do not
            // overwrite one another.
            val destinationUri =
                Uri.fromFile(
                    File(
                        requireContext().cacheDir,
                        "${UUID.randomUUID()}\$.jpg"
                    )
                )

            cropImageView?.setImageUri(viewModel.imageUri, destinationUri)
        } catch (e: Exception) {
            // A failed load is reported through showError, which also leaves the screen.
            showError(e)
        }
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
