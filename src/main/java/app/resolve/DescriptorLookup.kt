/*
 * Resolves deserialized type references through the deserialization context's name resolver and
 * type table. findDescriptor turns a name index into a class id and looks it up, as any classifier
 * for kind 0 or only as a type alias otherwise. invoke casts its argument to a Number index for
 * kinds 0 and 1 and, for any other kind, treats it as a protobuf type and computes its outer type.
 */
package app.resolve

import common.CoroutineLauncher
import descriptors.ClassifierDescriptor
import descriptors.impl.TypeAliasDescriptor
import deserialization.NameResolverUtils
import helpers.TypeHelpers
import metadata.NameResolver
import metadata.TypeTable
import proto.ProtoBufType

class DescriptorLookup(
    private val context: TypeDeserializer,
    private val kind: Int
) : (Any?) -> Any? {

    fun findDescriptor(index: Int): ClassifierDescriptor? {
        val container = context.deserializationContext
        val nameResolver = container.nameResolver as NameResolver
        val classId = NameResolverUtils.getClassId(nameResolver, index)
        return when (kind) {
            // Local class ids are deserialized directly through the components, while non-local
            // ids are searched across the module's dependencies, which may give null.
            0 -> if (classId.isLocal) {
                val components = container.components as Composer
                components.deserializeClass(classId)
            } else {
                CoroutineLauncher.findClassifierAcrossModuleDependencies(
                    (container.components as Composer).moduleDescriptor,
                    classId
                )
            }
            else -> {
                // Only non-local ids can name a type alias.
                var typeAlias: TypeAliasDescriptor? = null
                if (!classId.isLocal) {
                    val classifier = CoroutineLauncher.findClassifierAcrossModuleDependencies(
                        (container.components as Composer).moduleDescriptor,
                        classId
                    )
                    // A classifier that is found but is not a type alias still yields null, as
                    // does any local id.
                    if (classifier is TypeAliasDescriptor) {
                        typeAlias = classifier
                    }
                }
                typeAlias
            }
        }
    }

    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> findDescriptor((arg as Number).toInt())
            1 -> findDescriptor((arg as Number).toInt())
            else -> TypeHelpers.outerType(arg as ProtoBufType, context.deserializationContext.typeTable as TypeTable)
        }
    }
}
