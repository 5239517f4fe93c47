/*
 * Writes a two-part value R as a structure of two elements through first and second, and reads it
 * back through toPair. Reading accepts the elements either in declared order or indexed in any
 * order. Subclasses supply the descriptor and the three abstract accessors.
 */
package app

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * The serializer of a value made of a key and a value (a pair, a map entry): the key is element 0 and the value
 * element 1 of the [descriptor] that the subclass gives.
 */
abstract class KeyValueBaseSerializer<K, V, R>(
    protected val keySerializer: KSerializer<K>,
    protected val valueSerializer: KSerializer<V>
) : KSerializer<R> {

    protected abstract fun first(pair: R): K

    protected abstract fun second(pair: R): V

    protected abstract fun toPair(key: K, value: V): R

    override fun serialize(encoder: Encoder, value: R) {
        val structure = encoder.beginStructure(descriptor)
        structure.encodeSerializableElement(descriptor, 0, keySerializer, first(value))
        structure.encodeSerializableElement(descriptor, 1, valueSerializer, second(value))
        structure.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): R {
        val structure = decoder.beginStructure(descriptor)
        // When the decoder promises the elements in declared order, both are read directly without
        // asking for indexes.
        if (structure.decodeSequentially()) {
            val key = structure.decodeSerializableElement(descriptor, 0, keySerializer)
            val value = structure.decodeSerializableElement(descriptor, 1, valueSerializer)
            structure.endStructure(descriptor)
            return toPair(key, value)
        }
        // NOT_READ marks an element not yet seen, so a key or value decoded as null still counts
        // as present. Only an element that never appears is reported missing.
        var key: Any? = NOT_READ
        var value: Any? = NOT_READ
        while (true) {
            // A repeated index overwrites the earlier value, and the loop ends only on
            // DECODE_DONE.
            when (val index = structure.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> key = structure.decodeSerializableElement(descriptor, 0, keySerializer)
                1 -> value = structure.decodeSerializableElement(descriptor, 1, valueSerializer)
                else -> throw SerializationException("Invalid index: $index")
            }
        }
        // The structure is closed before the checks, so a missing element is reported only after
        // the decoder has ended the structure.
        structure.endStructure(descriptor)
        if (key === NOT_READ) throw SerializationException("Element 'key' is missing")
        if (value === NOT_READ) throw SerializationException("Element 'value' is missing")
        @Suppress("UNCHECKED_CAST")
        return toPair(key as K, value as V)
    }

    private object NOT_READ
}
