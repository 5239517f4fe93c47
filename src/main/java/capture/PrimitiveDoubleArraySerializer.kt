/*
 * Serializes DoubleArray through the shared ArrayElementSerializer base. Decoding appends each
 * double to a SydeVioViewModelErrorMessageEvent builder, and encoding writes elements in index
 * order against the same descriptor.
 */
package capture

import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.CompositeEncoder

internal object PrimitiveDoubleArraySerializer :
    ArrayElementSerializer<DoubleArray, SydeVioViewModelErrorMessageEvent>(
        SerializerLookup.serializerFor(DoubleCompanion.instance)
    ), KSerializer<DoubleArray> {

    override fun empty(): DoubleArray = DoubleArray(0)

    override fun toBuilder(array: DoubleArray): SydeVioViewModelErrorMessageEvent {
        return SydeVioViewModelErrorMessageEvent(array)
    }

    override fun sizeOf(array: DoubleArray): Int {
        return array.size
    }

    // The index check flag is not needed for primitive elements.
    override fun readElement(
        decoder: ElementDecoder,
        index: Int,
        builder: SydeVioViewModelErrorMessageEvent,
        checkIndex: Boolean
    ) {
        // The value is appended rather than stored at index, so the builder's order follows the
        // order in which elements are decoded.
        builder.append(decoder.decodeDouble(descriptor, index))
    }

    override fun encodeElements(composite: CompositeEncoder, content: DoubleArray, size: Int) {
        // Writes only the first size elements; size comes from the caller, not from content.size.
        for (i in 0 until size) {
            composite.encodeDoubleElement(descriptor, i, content[i])
        }
    }
}
