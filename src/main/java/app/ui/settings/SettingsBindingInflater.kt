/*
 * Exposes the generated FragmentSettingsBinding inflate function as a value taking an inflater, an
 * optional parent and an attach flag.
 */
package app.ui.settings

import android.view.LayoutInflater
import android.view.ViewGroup

import com.weldeto.laika.databinding.FragmentSettingsBinding

private typealias SettingsBindingFactory = (LayoutInflater, ViewGroup?, Boolean) -> FragmentSettingsBinding

object SettingsBindingInflater {
    val INSTANCE: SettingsBindingFactory = FragmentSettingsBinding::inflate
}
