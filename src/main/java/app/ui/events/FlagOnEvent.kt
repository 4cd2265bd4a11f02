package app.ui.events

import ep.b0_2
import ep.z_2
import kotlin.jvm.internal.Ref.BooleanRef

/** Sets [flag] when the visited id equals `vo.d0_2.b`. */
class FlagOnEvent(val flag: BooleanRef) : b0_2 {
    override fun a() {
    }

    /**
     * Only ever sets flag, never clears it, and always returns null.
     */
    override fun b(id: lp.b_2, source: so.a_2): z_2? {
        if (id == vo.d0_2.b) {
            flag.element = true
        }
        return null
    }
}
