/*
 * Wraps FragmentFeedBinding.inflate in a three-argument function object, so any code that needs a
 * binding factory can pass this inflater, parent and attach flag.
 */
package app.feed

import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldeto.laika.databinding.FragmentFeedBinding

object FeedBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentFeedBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentFeedBinding =
        FragmentFeedBinding.inflate(inflater, parent, attachToParent)
}
