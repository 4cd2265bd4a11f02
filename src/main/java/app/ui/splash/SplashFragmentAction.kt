/*
 * A single-argument callback that runs one of two splash-screen steps, fixed at construction by
 * index. Both steps work through the fragment's own fields, binding and view model, so it must run
 * while the fragment is attached.
 */
package app.ui.splash

import android.opengl.GLSurfaceView
import app.service.NavigationDispatcher
import com.weldeto.laika.R
import com.weldeto.laika.view.splash.SplashFragment
import kotlin.jvm.internal.Lambda
import logging.AppLogHolder
import androidx.navigation.ActionOnlyNavDirections as NavAction
import app.navigation.NavigationHelper

// Index 0 attaches the GL surface to the splash layout, any other index navigates to the main screen.
internal class SplashFragmentAction(private val fragment:SplashFragment, private val index: Int) :
    Lambda<Unit>(1), (Unit) -> Unit {

    private fun action(index: Int) {
        when (index) {
            0 -> {
                val defaultValue = SplashFragment.DEFAULT
                // requireContext throws when the fragment has no context. That exception, and any
                // other Exception raised during setup, is caught below and sent to the view
                // model's error logger instead of propagating.
                try {
                    AppLogHolder.logger.log()
                    fragment.glSurfaceView = GLSurfaceView(fragment.requireContext())
                    // The fragment itself is the renderer, so the surface's drawing callbacks go
                    // back to it.
                    fragment.glSurfaceView?.setRenderer(fragment)
                    val parent = fragment.binding?.parent
                    // If the binding or its parent is null, the surface is created and stored but
                    // never attached.
                    if(parent!=null)
                    parent.addView(fragment.glSurfaceView)
                } catch (e: Exception) {
                    fragment.viewModel.logError("")
                }
            }
            else -> {
                val defaultValue = SplashFragment.DEFAULT
                // The first start routes to the tutorial, and any later start to image selection.
                val directions =
                    if (fragment.viewModel.startupState.isFirstStart()) {
                        NavAction(R.id.action_splashFragment_to_tutorialFragment)
                    } else {
                        NavAction(R.id.action_splashFragment_to_selectImageFragment)
                    }
                NavigationDispatcher.navigate(NavigationHelper.findNavController(fragment), directions)
            }
        }
    }

    /**
     * The Unit argument carries nothing; the branch comes only from the index given at
     * construction.
     */
    override fun invoke(unit: Unit) {
        action(index)
    }
}
