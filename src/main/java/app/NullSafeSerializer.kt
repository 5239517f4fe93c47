/*
 * Wraps another serializer so that values of T may be null. Encoding writes a not-null mark before
 * a present value and writes a null otherwise. Decoding reads that mark to pick the branch. Two
 * wrappers are equal, and hash alike, when their inner serializers are equal.
 */
package app

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.nullable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

class NullSafeSerializer<T>(
    private val serializer: KSerializer<T>
) : KSerializer<T> {
    /**
     * The inner descriptor is marked nullable so formats know the element may be absent.
     */
    override val descriptor: SerialDescriptor = serializer.descriptor.nullable

    override fun serialize(encoder: Encoder, value: T) = if (value != null) {
        encoder.encodeNotNullMark()
        encoder.encodeSerializableValue(serializer, value)
    } else {
        encoder.encodeNull()
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): T = decoder.run {
        if (decodeNotNullMark()) {
            decodeSerializableValue(serializer)
        } else {
            decodeNull() as T
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class comparison means a subclass instance is never equal to this one.
        if (other == null || this::class != other::class) return false
        other as NullSafeSerializer<*>
        return serializer.equals(other.serializer)
    }

    override fun hashCode(): Int = serializer.hashCode()
}
