/*
 * Maps each member to itself, returning its argument unchanged.
 */
package app.reflect2

import qo.s0_2

object MostSpecificSelector : (s0_2) -> s0_2 {

    override fun invoke(member: s0_2): s0_2 {
        return member
    }
}
