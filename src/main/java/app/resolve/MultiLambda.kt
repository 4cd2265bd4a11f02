/*
 * Each kind treats owner and the argument as different types, so pairing the right owner with each
 * kind is a precondition; a mismatch fails with ClassCastException at the cast. The bodies cover
 * type erasure and refinement, id counting, regex groups and substrings, cancellation, serial
 * descriptor text and annotations, and writing a JSON element under the current tag. Kinds 8 and
 * 10 share describeElement, which branches on kind again, and any unlisted kind ignores its
 * argument and returns owner cast to Serializer.
 */
package app.resolve

import attributes.ErasureTypeAttributes
import checker.KotlinTypeRefiner
import collections.CollectionHelpers
import com.google.android.gms.tasks.CancellationTokenSource
import concurrent.Cancellable
import descriptors.StoreEmptyState
import descriptors.TypeParameterDescriptor
import helpers.TypeHelpers
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import serialization.Serializer
import serialization.descriptors.SerialDescriptorBuilder
import serialization.descriptors.SerialDescriptorImpl
import serialization.internal.ObjectSerializer
import serialization.internal.PluginGeneratedSerialDescriptor
import serialization.json.JsonElement
import serialization.json.internal.TreeJsonEncoder
import text.MatchGroups
import typeops.TypeIntersector
import types.MapTypeSubstitution
import types.RefinableTypeConstructor
import types.TypeParameterUpperBoundEraser
import types.TypeRegistry
import types.TypeSubstitutor
import types.TypeUtils
import types.UpperBoundErasureKey

/** Runs one of several single-argument bodies, chosen by [kind], against [owner]. */
class MultiLambda(
    private val owner: Any,
    private val kind: Int
) : (Any?) -> Any? {

    /** Describes the element at [index] as "name: serialName". */
    fun describeElement(index: Int): String {
        // Only kind 8 expects a SerialDescriptorImpl owner; kind 10, like any kind other than 8,
        // reaches the plugin-generated branch.
        return when (kind) {
            8 -> {
                val desc = owner as SerialDescriptorImpl
                desc.elementNames[index] + ": " + desc.elementDescriptors[index].serialName
            }
            else -> {
                val desc = owner as PluginGeneratedSerialDescriptor
                desc.elementNames[index] + ": " + desc.getElementDescriptor(index).serialName
            }
        }
    }

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            // A null source falls back to StoreEmptyState.INSTANCE, so this kind never returns
            // null.
            0 -> (owner as SourceHolder).source ?: StoreEmptyState.INSTANCE

            1 -> (owner as RefinableTypeConstructor).refine(value as KotlinTypeRefiner).createType()

            2 -> {
                // Erases the type parameter to its upper bound; parameters already being visited become star projections.
                val p = value as UpperBoundErasureKey
                val ctx = owner as TypeParameterUpperBoundEraser
                val typeParameter = p.typeParameter
                val typeAttr = p.typeAttr as ErasureTypeAttributes
                val dpType = typeAttr.visitedTypeParameters
                // A parameter whose original is already in the visited set is not erased again,
                // and its default type is returned instead.
                if (dpType != null && dpType.contains(typeParameter.original)) {
                    ctx.getDefaultType(typeAttr)
                } else {
                    val alreadyInProgressUpperBounds = typeParameter.defaultType
                    val uninitialized = LinkedHashSet<TypeParameterDescriptor>()
                    // Fills uninitialized from the parameter's default type, with dpType passed
                    // along; each collected entry receives a substitution below.
                    TypeHelpers.collectTypeParameters(
                        alreadyInProgressUpperBounds,
                        alreadyInProgressUpperBounds,
                        uninitialized,
                        dpType
                    )
                    val mapCapacity = TypeHelpers.mapCapacity(CollectionHelpers.collectionSizeOrDefault(uninitialized, 10))
                    // The map is never sized below 16 entries; a computed capacity of 5, for
                    // instance, is raised to 16.
                    val capacity = if (mapCapacity < 16) 16 else mapCapacity
                    val substitutions = LinkedHashMap<Any, Any>(capacity)

                    for (parameter in uninitialized) {
                        val replacement = if (dpType != null && dpType.contains(parameter)) {
                            TypeUtils.makeStarProjection(parameter, typeAttr)
                        } else {
                            // The current parameter is added to a copy of the visited set for the
                            // nested erasure, and typeAttr itself is left unchanged.
                            val typeParam = typeAttr.copy(visitedTypeParameters = if (dpType != null) dpType + typeParameter else setOf(typeParameter))
                            val substituted = ctx.getErasedUpperBound(parameter, typeParam)
                            ctx.projectionComputer.computeProjection(parameter, typeAttr, ctx, substituted)
                        }
                        substitutions[parameter.typeConstructor] = replacement
                    }

                    val substitutor = TypeSubstitutor.create(MapTypeSubstitution(substitutions, false))
                    val upperBounds = typeParameter.upperBounds
                    val erasedUpperBounds = ctx.getErasedUpperBounds(substitutor, upperBounds, typeAttr)
                    // With no erased bounds, the default type is used. With intersection off,
                    // exactly one bound is returned, and more than one fails require with
                    // IllegalArgumentException. With intersection on, all the bounds are unwrapped
                    // and intersected.
                    if (!erasedUpperBounds.isEmpty()) {
                        if (!ctx.options.intersectUpperBounds) {
                            require(erasedUpperBounds.size == 1) {
                                "Should only be one computed upper bound if no need to intersect all bounds"
                            }
                            erasedUpperBounds.first()
                        } else {
                            TypeIntersector.intersectTypes(erasedUpperBounds.toList().map { it.unwrap() })
                        }
                    } else {
                        ctx.getDefaultType(typeAttr)
                    }
                }
            }

            // Returns the counter's value from before the increment, so successive calls give 0,
            // 1, 2 when the counter starts at 0.
            3 -> (owner as TypeRegistry).idCounter.getAndIncrement()

            4 -> (owner as MatchGroups).get((value as Number).toInt())

            // Both IntRange bounds are inclusive, so substring(1..3) on "abcdef" gives "bcd".
            5 -> (owner as CharSequence).substring(value as IntRange)

            6 -> {
                (owner as Cancellable).cancel()
                Unit
            }

            7 -> {
                (owner as CancellationTokenSource).cancel()
                Unit
            }

            8 -> describeElement((value as Number).toInt())

            9 -> {
                (value as SerialDescriptorBuilder).annotations = (owner as ObjectSerializer).annotations
                Unit
            }

            10 -> describeElement((value as Number).toInt())

            11 -> {
                val type = value as JsonElement
                val receiver = owner as TreeJsonEncoder
                // The element is stored under the innermost tag, the one pushed last onto
                // tagStack.
                receiver.putElement(receiver.tagStack.last() as String, type)
                Unit
            }

            else -> owner as Serializer
        }
    }
}
