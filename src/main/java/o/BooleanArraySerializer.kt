/*
 * Serializes BooleanArray through the shared array-serializer base, using the boolean element
 * serializer for its descriptor. Decoding appends each decoded boolean to a BooleanArrayBuilder
 * built from an existing array or an empty one. Encoding writes the first size elements in index
 * order.
 */
package o

import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.CompositeEncoder

public object BooleanArraySerializer : ArraySerializerBase<Boolean, BooleanArray, BooleanArrayBuilder>(BuiltinSerializers.booleanSerializer(BooleanCompanion.instance)), KSerializer<BooleanArray> {

    override fun empty(): BooleanArray = BooleanArray(0)

    override fun collectionSize(array: BooleanArray): Int = array.size

    /**
     * The builder starts out holding the given array's contents.
     */
    override fun toBuilder(array: BooleanArray): BooleanArrayBuilder = BooleanArrayBuilder(array)

    override fun readElement(
        decoder: ElementDecoder,
        index: Int,
        builder: BooleanArrayBuilder,
        checkIndex: Boolean,
    ) {
        // checkIndex is not used; each boolean is appended in the order it arrives.
        builder.append(decoder.decodeBooleanElement(descriptor, index))
    }

    override fun writeContent(
        encoder: CompositeEncoder,
        content: BooleanArray,
        size: Int,
    ) {
        // size must not exceed content.size, or the indexing throws.
        for (i in 0 until size) encoder.encodeBooleanElement(descriptor, i, content[i])
    }
}
