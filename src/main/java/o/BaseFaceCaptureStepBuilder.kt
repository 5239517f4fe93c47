/*
 * Serializes LongArrayHolder through the PrimitiveArrayBase machinery, using the serializer for
 * UnsignedLongValue as its element serializer. Each element is written as an inline long at its
 * own index. On reading, each inline long is wrapped in UnsignedLongValue and appended to the
 * builder.
 */
package o

import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.CompositeEncoder

object BaseFaceCaptureStepBuilder :
    PrimitiveArrayBase<UnsignedLongValue, LongArrayHolder, LongArrayHolderBuilder>(
        UnsignedSerializers.serializerFor(UnsignedLongValue.Companion)
    ),
    KSerializer<LongArrayHolder> {

    override fun arraySize(array: LongArrayHolder): Int {
        return array.size
    }

    override fun builderOf(array: LongArrayHolder): LongArrayHolderBuilder {
        return LongArrayHolderBuilder(array)
    }

    override fun empty(): LongArrayHolder {
        return LongArrayHolder.emptyArray()
    }

    override fun decodeElement(
        decoder: ElementDecoder,
        index: Int,
        builder: LongArrayHolderBuilder,
        checkIndex: Boolean
    ) {
        // The checkIndex flag is not consulted; every decoded element is appended in arrival
        // order, so the builder's order follows the decoder's order.
        builder.append(UnsignedLongValue(decoder.decodeInline(descriptor, index).readLong()))
    }

    override fun writeContent(encoder: CompositeEncoder, content: LongArrayHolder, size: Int) {
        // Only indices below size are written, so size must not exceed the holder's length or
        // content[i] fails.
        for (i in 0 until size) {
            encoder.encodeInlineElement(descriptor, i).encodeLong(content[i].toLong())
        }
    }
}
