/*
 * Wraps FragmentCropBinding.inflate as a function object and passes the inflater, parent and
 * attach flag through unchanged.
 */
package app.crop

import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldeto.laika.databinding.FragmentCropBinding

internal class InflateFunction : (LayoutInflater, ViewGroup?, Boolean) -> FragmentCropBinding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): FragmentCropBinding {
        return FragmentCropBinding.inflate(p1, p2, p3)
    }
}
