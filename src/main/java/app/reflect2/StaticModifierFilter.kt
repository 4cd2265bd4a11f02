/*
 * Reports whether the modifiers of the member's c() result, after casting it to y_2, include
 * static.
 */
package app.reflect2

import cp.m_2
import java.lang.reflect.Modifier
import to.y_2

object StaticModifierFilter : (m_2) -> Boolean {

    override fun invoke(member: m_2): Boolean {
        val javaMember = (member as y_2).c()
        val modifiers = javaMember.modifiers
        return Modifier.isStatic(modifiers)
    }
}
