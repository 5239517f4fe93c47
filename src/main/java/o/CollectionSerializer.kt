/*
 * Base deserializer for collection-like values. decodeCollection creates a Builder, passes each
 * element index the decoder reports to readAll, and after the end marker turns the Builder into
 * the result with toResult. Subclasses supply the builder, size, iteration and conversion hooks.
 */
package o

import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder

sealed class CollectionSerializer<Element, C, Builder> :
    KSerializer<C> {

    protected abstract fun Iterator(collection: C): Iterator<Element>

    protected abstract fun checkCapacity(builder: Builder): Int

    protected abstract fun collectionSize(collection: C): Int

    protected abstract fun builder(): Builder

    protected abstract fun readAll(
        decoder: CompositeDecoder,
        index: Int,
        builder: Builder,
        checkIndex: Boolean = true
    )

    protected abstract fun toBuilder(collection: C): Builder

    protected abstract fun toResult(builder: Builder): C

    override fun deserialize(decoder: Decoder): C {
        return decodeCollection(decoder)
    }

    fun decodeCollection(decoder: Decoder): C {
        val builder = builder()
        // The Int from checkCapacity is used as a base offset added to every element index passed
        // to readAll.
        val checkIndex = checkCapacity(builder)
        val beginStructure = decoder.beginStructure(descriptor)
        while (true) {
            val decodeElementIndex = beginStructure.decodeElementIndex(descriptor)
            // -1 is CompositeDecoder.DECODE_DONE, the decoder's signal that no elements remain.
            if (decodeElementIndex == -1) {
                break
            }
            readAll(beginStructure, checkIndex + decodeElementIndex, builder)
        }
        // endStructure is called only after the end marker, so the decoder sees the whole
        // structure consumed before the result is built.
        beginStructure.endStructure(descriptor)
        return toResult(builder)
    }
}
