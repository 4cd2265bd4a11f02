/*
 * Exposes the generated FragmentMisaRoBinding inflate function as a value taking an inflater, an
 * optional parent and an attach flag.
 */
package app.misaro

import android.view.LayoutInflater
import android.view.ViewGroup

import com.weldeto.laika.databinding.FragmentMisaRoBinding

private typealias StyleBindingFactory = (LayoutInflater, ViewGroup?, Boolean) -> FragmentMisaRoBinding

object StyleBindingInflater {
    val INSTANCE: StyleBindingFactory = FragmentMisaRoBinding::inflate
}
