/*
 * Wraps the generated inflate call of the search screen's view binding as a function object,
 * matching the (LayoutInflater, ViewGroup?, Boolean) function type.
 */
package app.search

import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldeto.laika.databinding.FragmentSearchBinding

internal object SearchBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentSearchBinding {
    override operator fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentSearchBinding =
        FragmentSearchBinding.inflate(inflater, parent, attachToParent)
}
