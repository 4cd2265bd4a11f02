/*
 * Supplies annotation lists for a deserialized callable, picked by kind: 0 loads the callable's
 * own annotations, and any other value loads those on its extension receiver. Both paths first map
 * the deserialization context's containing declaration to a proto container and fall back to an
 * empty list when that mapping gives null.
 */
package app.resolve

import descriptors.DeclarationDescriptor
import protobuf.MessageLite

class AnnotationListProvider(
    private val context: MemberDeserializer,
    private val annotations: MessageLite,
    private val resolver: AnnotatedCallableKind,
    private val kind: Int
) : () -> Any? {

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val container = context.asProtoContainer(context.deserializationContext.containingDeclaration as DeclarationDescriptor)
                if (container != null) {
                    return (context.deserializationContext.components as Composer).annotationLoader
                        .loadCallableAnnotations(container, annotations, resolver)
                        .toList()
                }
                return emptyList<Any>()
            }

            else -> {
                val container = context.asProtoContainer(context.deserializationContext.containingDeclaration as DeclarationDescriptor)
                if (container != null) {
                    return (context.deserializationContext.components as Composer).annotationLoader
                        .loadExtensionReceiverAnnotations(container, annotations, resolver) ?: emptyList<Any>()
                }
                return emptyList<Any>()
            }
        }
    }
}
