/*
 * Maps a class id to its outerClassId, which may be null; the single shared INSTANCE is stateless.
 */
package app.resolve

import name.ClassId

class OuterClassIdGetter private constructor() : (ClassId) -> ClassId? {
    override fun invoke(classId: ClassId): ClassId? {
        return classId.outerClassId
    }

    companion object {
        val INSTANCE = OuterClassIdGetter()
    }
}
