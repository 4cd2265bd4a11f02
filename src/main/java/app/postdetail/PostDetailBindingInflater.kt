/*
 * Wraps FragmentPostDetailBinding.inflate as a function of inflater, optional parent and attach
 * flag, and the companion keeps one shared instance to pass where such a factory is needed.
 */
package app.postdetail

import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldeto.laika.databinding.FragmentPostDetailBinding

class PostDetailBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentPostDetailBinding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): FragmentPostDetailBinding =
        FragmentPostDetailBinding.inflate(p1, p2, p3)

    companion object {
        @JvmField
        val instance: PostDetailBindingInflater = PostDetailBindingInflater()
    }
}
