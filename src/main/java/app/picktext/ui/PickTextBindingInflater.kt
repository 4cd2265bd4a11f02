/*
 * Inflates FragmentPickTextBinding as a three-argument function object over a LayoutInflater, an
 * optional parent and an attach flag, with one shared instance kept in the companion.
 */
package app.picktext.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.weldeto.laika.databinding.FragmentPickTextBinding
import kotlin.jvm.internal.FunctionReferenceImpl

class PickTextBindingInflater: FunctionReferenceImpl, Function3<LayoutInflater, ViewGroup?, Boolean, Any?> {
    constructor(p1: Int, p2: Class<*>, name: String, signature: String, p5: Int) : super(p1, p2, name, signature, p5) {
    ;}
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): FragmentPickTextBinding = FragmentPickTextBinding.inflate(p1, p2, p3)

    companion object {
        // The arguments give arity 3, the binding class, and the inflate method's name and JVM
        // signature as metadata for the reference.
        @JvmField
        val inflater = PickTextBindingInflater(3, FragmentPickTextBinding::class.java, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/weldeto/laika/databinding/FragmentPickTextBinding;", 0)
    }
}
