package update

import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldeto.laika.databinding.FragmentUpdateAppBinding

/** Inflates the "update the app" screen's binding; all three arguments go unchanged to inflate. */
object UpdateAppBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentUpdateAppBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentUpdateAppBinding = FragmentUpdateAppBinding.inflate(inflater, container, attachToParent)
}
