/*
 * Shows the unsupported-device screen through the binding base fragment, passing 0 to its
 * constructor and supplying the binding inflater from UnsupportedDeviceBindingInflater when
 * createBinding is called.
 */
package com.weldeto.laika.view.unsupported

import app.ui.base.BaseBindingFragment
import com.weldeto.laika.databinding.FragmentUnsupportedDeviceBinding
import inflate.InflateBinding
import unsupported.UnsupportedDeviceBindingInflater

class UnsupportedDeviceFragment : BaseBindingFragment<FragmentUnsupportedDeviceBinding>(0) {

    override fun createBinding(): InflateBinding<FragmentUnsupportedDeviceBinding> {
        return UnsupportedDeviceBindingInflater.inflater
    }

}
