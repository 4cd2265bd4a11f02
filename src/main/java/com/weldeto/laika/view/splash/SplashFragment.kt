/*
 * Decides where the app goes from the launch screen, based on the device's OpenGL ES support and a
 * stored GPU name. Devices reporting a version below 3.1, or lacking the extension pack, are
 * logged to two analytics services and sent to the unsupported-device screen. Otherwise, if no GPU
 * name is stored, a 1x1 GLSurfaceView is added so that this fragment, as its renderer, can read
 * the renderer string on the GL thread and save it; if a name is stored, SplashFragmentAction runs
 * instead. The view model's two signals, gpuUnknown and gpuSupported, carry that choice from the
 * check to the observers.
 */
package com.weldeto.laika.view.splash

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ConfigurationInfo
import android.content.pm.PackageManager
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.google.firebase.analytics.FirebaseAnalytics
import app.analytics.AnalyticsHolder
import logging.AppLogHolder
import app.main.safeNavigate
import app.nav.DeviceInfo
import extensions.showView
import app.ui.base.BaseBindingFragment
import app.ui.splash.SplashFragmentAction
import app.ui.splash.SplashViewModel
import com.weldeto.laika.R
import com.weldeto.laika.databinding.FragmentSplashBinding
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10
import org.koin.androidx.viewmodel.ext.android.viewModel

class SplashFragment : BaseBindingFragment<FragmentSplashBinding>(), GLSurfaceView.Renderer {

    private val viewModelLazy: SplashViewModel by viewModel()
    internal val viewModel: SplashViewModel get() = viewModelLazy

    internal var glSurfaceView: GLSurfaceView? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSplashBinding
        get() = FragmentSplashBinding::inflate

    /**
     * A GLSurfaceView must be told when its host resumes and pauses so its render thread follows
     * the screen; the field stays null when no surface was added.
     */
    override fun onResume() {
        super.onResume()
        glSurfaceView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        glSurfaceView?.onPause()
    }

    override fun onDrawFrame(gl: GL10?) {}

    override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {}

    /**
     * Runs on the GL thread once the surface has a current context, the point where glGetString
     * can answer; any exception, including a null result hitting !!, saves an empty string
     * instead.
     */
    override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {
        try {
            AppLogHolder.logger.logRenderer()
            val gpu = GLES20.glGetString(GLES20.GL_RENDERER)
            AppLogHolder.logger.traceRenderer()
            viewModelLazy.saveGpu(gpu!!)
        } catch (e: Exception) {
            viewModelLazy.saveGpu("")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The extra splash image is shown only up to API 30.
        if (Build.VERSION.SDK_INT <= 30) binding?.before31SplashIv?.showView()

        val activityManager = requireActivity().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val configurationInfo: ConfigurationInfo = activityManager.deviceConfigurationInfo
        // glEsVersion is a string such as "3.0", which parses to 3.0 and fails the check, while
        // "3.2" passes.
        val openGlSupport = configurationInfo.glEsVersion.toDouble() >= 3.1
        val androidExtension = requireActivity().packageManager.hasSystemFeature(PackageManager.FEATURE_OPENGLES_EXTENSION_PACK)

        AppLogHolder.logger.log()
        AppLogHolder.logger.trace()
        if (!androidExtension || !openGlSupport) {
            context?.let {
                FirebaseAnalytics.getInstance(it).logEvent(
                    "open_gl_not_supported",
                    Bundle().apply {
                        putString("device_model", DeviceInfo.DEVICE_NAME)
                        putString("device_os", DeviceInfo.ANDROID_RELEASE)
                    }
                )
                AnalyticsHolder.getInstance(it).logEvent(
                    "open_gl_not_supported",
                    Bundle().apply {
                        putString("device_model", DeviceInfo.DEVICE_NAME)
                        putString("device_os", DeviceInfo.ANDROID_RELEASE)
                    }
                )
            }
            findNavController().safeNavigate(ActionOnlyNavDirections(R.id.action_splashFragment_to_unsupportedDeviceFragment))
        } else {
            // The GPU name is only read once; without it a GL surface is needed to query the renderer
            with(viewModelLazy) {
                // The values are set before the observers below are attached, but LiveData keeps
                // the last value and delivers it once the view lifecycle starts.
                if (settings.getGPU().isEmpty()) {
                    gpuUnknown.value = Unit
                } else {
                    gpuSupported.value = Unit
                }
            }
        }

        with(viewModelLazy) {
            gpuUnknown.observe(viewLifecycleOwner) {
                // Setting this fragment as renderer before the view is added means
                // onSurfaceCreated reaches it once the surface exists; the 1x1 size keeps the view
                // nearly invisible.
                glSurfaceView = GLSurfaceView(requireContext()).also { surface ->
                    surface.setRenderer(this@SplashFragment)
                    (binding?.root as? ViewGroup)?.addView(surface, 1, 1)
                }
            }

            gpuSupported.observe(viewLifecycleOwner) {
                SplashFragmentAction(this@SplashFragment, 1).invoke(Unit)
            }
        }
    }

    companion object {
        const val DEFAULT = 0
    }
}
