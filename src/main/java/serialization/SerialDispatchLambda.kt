/*
 * Packs several small functions into one callable. On each call, caseIndex picks the behaviour,
 * and the two untyped captures are cast to whatever that case needs. A wrong pairing therefore
 * fails with ClassCastException only when the function is invoked.
 */
package serialization

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import app.resolve.MultiLambda
import app.session.TaskContinuation
import checks.SerializationChecks
import descriptors.SerialDescriptor
import descriptors.SerialKinds
import enums.EnumDescriptor
import enums.EnumSerializer
import errors.DecodingException
import factories.LazyHolder
import factories.SerializerFactory
import forking.ForkingNode
import helpers.ValueHelpers
import jsonnames.AlternativeNames
import jsonnames.JsonNamesStrategy
import registry.ScopeRegistry
import tasks.TaskHolder
import typing.TypeToken

class SerialDispatchLambda(private val caseIndex:Int, private val firstCapture:Any?,
    private val secondCapture:Any?) : () -> Any? {

  /**
   * The factory becomes firstCapture and the holder secondCapture, which is the order case 1 casts
   * them in.
   */
  constructor(lazyHolder: LazyHolder, factory: SerializerFactory) : this(1, factory, lazyHolder)

  /**
   * Case 2 reuses the serializer's descriptor if it has one. Otherwise it builds an EnumDescriptor
   * with one element per enum value, so three values give a descriptor of size 3 with three named
   * elements. Every other case builds a contextual descriptor with no children.
   */
  fun buildDescriptor(): SerialDescriptor {
    when (caseIndex) {
      2 -> {
        val serializer = firstCapture as EnumSerializer
        val descriptor = serializer.descriptor
        if (descriptor != null) {
          return descriptor
        }
        val serializedName = secondCapture as String
        return EnumDescriptor(serializedName, serializer.values.size).apply {
          for (value in serializer.values) {
            addElement(value.name, false)
          }
        }
      }
      else -> return ValueHelpers.buildDescriptor(firstCapture as String,
          SerialKinds.CONTEXTUAL, emptyArray<SerialDescriptor>(),
          MultiLambda(secondCapture as EnumSerializer, 9))
    }
  }

  override operator fun invoke(): Any? {
    when(caseIndex){
      // The deferred producer's result must be a ForkingNode for the factory to produce from.
      0 -> return (firstCapture as SerializerFactory)
          .produce((secondCapture as DeferredValue).producer() as ForkingNode)
      1 -> {
        // A null lazy list is treated as empty, so the result is an empty list rather than a
        // failure.
        val items = (secondCapture as LazyHolder).lazyItems.value as List<Serializer>?
        val factory = firstCapture as SerializerFactory
        return (items ?: emptyList()).map { it.adapt(factory) }
      }
      2 -> return buildDescriptor()
      // Case 3 falls to the contextual branch of buildDescriptor, so firstCapture must be the name
      // String and secondCapture an EnumSerializer.
      3 -> return buildDescriptor()
      4 -> {
        val descriptor = firstCapture as SerialDescriptor
        val strategy = secondCapture as JsonNamesStrategy
        // Maps each alternative name to its element index.
        val map = LinkedHashMap<String, Int>()
        SerializationChecks.verify(descriptor, strategy)
        for (i in 0 until descriptor.elementCount()) {
          // An element with no AlternativeNames annotation, or with more than one, contributes no
          // names.
          val names = descriptor.elementAnnotations(i)
              .filterIsInstance<AlternativeNames>()
              .singleOrNull()
              ?.names
          if (names != null) {
            for (name in names) {
              // If element 0 declares "a" and element 2 also declares "a", decoding fails at i = 2
              // and the message names both properties. A name repeated within one element fails
              // the same way.
              if (map.containsKey(name)) {
                throw DecodingException("The suggested name '$name' for property " +
                    "${descriptor.elementName(i)} is already one of the names for property " +
                    "${descriptor.elementName(map.getValue(name))} in $descriptor", 1)
              }
              map[name] = i
            }
          }
        }
        // When there are no alternative names, the shared empty map is returned instead of the
        // allocated one.
        return if (map.isEmpty()) emptyMap<String, Int>() else map
      }
      5 -> {
        val descriptor = firstCapture as SerialDescriptor
        val count = descriptor.elementCount()
        val names = arrayOfNulls<String>(count)
        if (count > 0) {
          // mapping element names is unsupported here
          descriptor.elementName(0)
          throw NullPointerException()
        }
        return names
      }
      // If there is no supplier, or it returns null, the activity's default creation extras are
      // used.
      6 -> return (firstCapture as (() -> CreationExtras?)?)?.invoke()
          ?: (secondCapture as ComponentActivity).defaultViewModelCreationExtras
      7 -> return ScopeRegistry.resolve(firstCapture as ScopeRegistry, secondCapture as TypeToken)
      else -> {
        val holder = firstCapture as TaskHolder
        // The task result is created only on the first call, and later calls keep the existing
        // one.
        if (holder.result == null) {
          holder.result = holder.create(secondCapture as TaskContinuation)
        }
        return Unit
      }
    }
  }

}
