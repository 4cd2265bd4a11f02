/*
 * Adapts FragmentListByHashtagBinding.inflate into a three-argument function value, so any code
 * that takes an inflater lambda can be given INSTANCE.
 */
package app.hashtag.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldeto.laika.databinding.FragmentListByHashtagBinding

class ListByHashtagBindingInflater private constructor() :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentListByHashtagBinding {

    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentListByHashtagBinding = FragmentListByHashtagBinding.inflate(inflater, container, attachToParent)

    companion object {
        // One stateless instance is shared by all callers; the private constructor keeps others
        // from being made.
        val INSTANCE = ListByHashtagBindingInflater()
    }
}
