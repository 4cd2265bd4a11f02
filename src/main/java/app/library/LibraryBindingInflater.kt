/*
 * Wraps the generated inflate call of the library screen's view binding as a function object, so
 * it can be passed wherever a (LayoutInflater, ViewGroup?, Boolean) function is expected.
 */
package app.library

import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldeto.laika.databinding.FragmentLibraryBinding

internal object LibraryBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentLibraryBinding {
    override operator fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentLibraryBinding =
        FragmentLibraryBinding.inflate(inflater, parent, attachToParent)
}
