/*
 * Supplies an empty array with one slot per flow in elements, with every slot starting as null;
 * three flows give [null, null, null]. Kind 0 yields an Array<SpecState?>, while every other kind,
 * negative values included, yields an Array<Any?>.
 */
package app.util2

import kotlinx.coroutines.flow.Flow

class ArrayFactory(
    private val elements: Array<Flow<*>>,
    private val kind: Int,
) : () -> Any?{
    fun createArray(): Array<*> {
        return when (kind) {
            0 -> arrayOfNulls<SpecState>(elements.size)
            1 -> arrayOfNulls<Any>(elements.size)
            2 -> arrayOfNulls<Any>(elements.size)
            3 -> arrayOfNulls<Any>(elements.size)
            4 -> arrayOfNulls<Any>(elements.size)
            5 -> arrayOfNulls<Any>(elements.size)
            6 -> arrayOfNulls<Any>(elements.size)
            7 -> arrayOfNulls<Any>(elements.size)
            8 -> arrayOfNulls<Any>(elements.size)
            else -> arrayOfNulls<Any>(elements.size)
        }
    }
    /**
     * Every branch delegates to createArray, so the kind only matters there.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> createArray()
        1 -> createArray()
        2 -> createArray()
        3 -> createArray()
        4 -> createArray()
        5 -> createArray()
        6 -> createArray()
        7 -> createArray()
        8 -> createArray()
        else -> createArray()
    }
}
