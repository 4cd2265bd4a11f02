/*
 * Builds values for a deserialized property, chosen by kind. Kind 0 loads its constant and kind 2
 * its annotation default value, each through the annotation loader with the property's return
 * type. Kind 1 wraps kind 0, and any other kind wraps kind 2, in a LockBasedLazyValue on the
 * context's storage manager. The wrapping kinds do no loading themselves; they hand a new
 * PropertyLambda to the lazy value.
 */
package app.resolve

import constants.ConstantValue
import descriptors.DeclarationDescriptor
import deserialized.DeserializedPropertyDescriptor
import proto.ProtoBufProperty
import storage.LockBasedLazyValue
import storage.LockBasedStorageManager

class PropertyLambda(
    private val context: MemberDeserializer,
    private val property: ProtoBufProperty,
    private val owner: DeserializedPropertyDescriptor,
    private val kind: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // The !! throws NullPointerException when no proto container is found, whereas
                // AnnotationListProvider returns an empty list in that case.
                val container = context.asProtoContainer(context.deserializationContext.containingDeclaration as DeclarationDescriptor)!!
                (context.deserializationContext.components as Composer).annotationLoader
                    .loadPropertyConstant(container, property, owner.returnType) as ConstantValue?
            }

            1 -> {
                val owner = context.deserializationContext.storageManager
                // The local named owner shadows the property, so this.owner is needed to pass the
                // descriptor on.
                val lambda = PropertyLambda(context, property, this.owner, 0)
                LockBasedLazyValue(owner as LockBasedStorageManager, lambda)
            }

            2 -> {
                val container = context.asProtoContainer(context.deserializationContext.containingDeclaration as DeclarationDescriptor)!!
                (context.deserializationContext.components as Composer).annotationLoader
                    .loadAnnotationDefaultValue(container, property, owner.returnType) as ConstantValue?
            }

            else -> {
                val owner = context.deserializationContext.storageManager
                val lambda = PropertyLambda(context, property, this.owner, 2)
                LockBasedLazyValue(owner as LockBasedStorageManager, lambda)
            }
        }
    }
}
