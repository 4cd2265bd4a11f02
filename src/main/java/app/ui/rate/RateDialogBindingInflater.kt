/*
 * Passes the inflater, optional parent and attach flag straight to the generated rate-dialog
 * binding, as a function object a caller can hold and invoke.
 */
package app.ui.rate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldeto.laika.databinding.FragmentDialogRateUsBinding

object RateDialogBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentDialogRateUsBinding> {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): FragmentDialogRateUsBinding {
        return FragmentDialogRateUsBinding.inflate(p1, p2, p3)
    }
}
