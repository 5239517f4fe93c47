/*
 * Encodes an enum as the position of its value in the given array, not as its name, so the encoded
 * form depends on the array's order. serialize and deserialize share one descriptor whose element
 * names come from that same array. For values [A, B, C], B encodes as 1 and 1 decodes back to B.
 */
package o

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializes an enum by the index of its value among [values]; the descriptor lists the value names.
 */
class EnumValuesSerializer<T : Enum<*>>(serialName: String, private val values: Array<T>) : KSerializer<T> {

    @OptIn(InternalSerializationApi::class)
    override val descriptor: SerialDescriptor = buildSerialDescriptor(serialName, SerialKind.ENUM) {
        // Each value becomes one element named after it with an object descriptor, so element i of
        // the descriptor matches values[i].
        values.forEach {
            element(it.name, buildSerialDescriptor("$serialName.${it.name}", StructureKind.OBJECT))
        }
    }

    override fun serialize(encoder: Encoder, value: T) {
        // A value that is not in the array gives -1 and is rejected below.
        val index = values.indexOf(value)
        if (index == -1) {
            throw SerializationException(
                "$value is not a valid enum ${descriptor.serialName}, must be one of ${values.contentToString()}"
            )
        }
        encoder.encodeEnum(descriptor, index)
    }

    override fun deserialize(decoder: Decoder): T {
        val index = decoder.decodeEnum(descriptor)
        // Any index outside 0 until size is rejected; for a three-value array, 3 throws.
        if (index !in values.indices) {
            throw SerializationException(
                "$index is not among valid ${descriptor.serialName} enum values, values size is ${values.size}"
            )
        }
        return values[index]
    }
}
