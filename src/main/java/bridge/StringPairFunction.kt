/*
 * Casts both arguments to String and returns ImageToImageParams.create of them, after first
 * casting the bound receiver to ImageToImageParams.
 */
package bridge

import imaging.ImageToImageParams
import kotlin.jvm.internal.i_2
import xn.n_2

class StringPairFunction protected constructor()  : i_2(0, null, null, null, 0), n_2<Any?, Any?, Any?> {


    override fun invoke(p1: Any?, p2: Any?): Any? {
        val first = p1 as String
        val second = p2 as String
        // fails when the bound receiver is missing
        (receiver as ImageToImageParams).javaClass
        return ImageToImageParams.create(first, second)
    }
}
