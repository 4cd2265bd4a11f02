/*
 * Counts the entries in a protobuf type's argumentList; the single shared INSTANCE holds no state.
 */
package app.resolve

import proto.ProtoBufType

class TypeParameterCount private constructor() : (ProtoBufType) -> Int {
    override fun invoke(it: ProtoBufType): Int {
        return it.argumentList.size
    }

    companion object {
        val INSTANCE = TypeParameterCount()
    }
}
