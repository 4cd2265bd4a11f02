/*
 * A function object that inflates the splash fragment's view binding, passing the inflater, the
 * optional parent and the attach flag straight to the generated binding's inflate.
 */
package app.ui.splash

import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldeto.laika.databinding.FragmentSplashBinding

internal object SplashBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentSplashBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToParent: Boolean
    ): FragmentSplashBinding = FragmentSplashBinding.inflate(layoutInflater, viewGroup, attachToParent)
}
