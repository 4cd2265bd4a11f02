/*
 * Shows the update-app screen through the binding base fragment, exposing UpdateAppBindingInflater
 * both as the overridden bindingInflater property and as createBinding's result.
 */
package com.weldeto.laika.view.update

import app.ui.base.BaseBindingFragment
import com.weldeto.laika.databinding.FragmentUpdateAppBinding
import inflate.InflateBinding
import update.UpdateAppBindingInflater

class UpdateAppFragment : BaseBindingFragment<FragmentUpdateAppBinding>(0) {

    override val bindingInflater = UpdateAppBindingInflater

    override fun createBinding(): InflateBinding<FragmentUpdateAppBinding> {
        return bindingInflater
    }
}
