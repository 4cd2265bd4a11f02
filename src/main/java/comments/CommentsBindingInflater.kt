/*
 * Wraps FragmentCommentsBinding.inflate as a three-argument function object, so the binding can be
 * created wherever such an inflater function is expected.
 */
package comments

import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldeto.laika.databinding.FragmentCommentsBinding

class CommentsBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentCommentsBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentCommentsBinding = FragmentCommentsBinding.inflate(inflater, container, attachToParent)

    companion object {
        // The class holds no state, so this one instance can serve every caller.
        val inflater = CommentsBindingInflater()
    }
}
