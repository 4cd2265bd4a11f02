/*
 * Wraps the generated inflate call of the set detail screen's view binding as a function object,
 * so it can be passed wherever a (LayoutInflater, ViewGroup?, Boolean) function is expected.
 */
package app.library

import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldeto.laika.databinding.FragmentLibrarySetDetailBinding

internal object SetDetailBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentLibrarySetDetailBinding {
    override operator fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentLibrarySetDetailBinding =
        FragmentLibrarySetDetailBinding.inflate(inflater, parent, attachToParent)
}
