/*
 * A two-argument function that returns true only when both arguments are the same EnterExitState
 * and that state is PostExit.
 */
package app.share

import androidx.compose.animation.EnterExitState as StableDiffusionMode

class PostExitEquals(arity: Int) : kotlin.jvm.internal.Lambda<Any?>(arity), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (p1 as StableDiffusionMode?) === (p2 as StableDiffusionMode?) && p2 === StableDiffusionMode.PostExit

    companion object {

        @JvmField
        val instance: PostExitEquals = PostExitEquals(2)
    }
}
