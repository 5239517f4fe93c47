/*
 * Wraps another serializer so that subclasses can rewrite the JSON tree. On write, the value is
 * first encoded to a JsonElement and then transformed before it is emitted. On read, the whole
 * element is read and transformed, and only then decoded by the wrapped serializer.
 */
package app

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonElement

abstract class TransformingSerializer<T : Any>(private val wrappedSerializer: KSerializer<T>): KSerializer<T> {
    /**
     * The descriptor comes from the wrapped serializer, so it still describes the untransformed
     * shape.
     */
    override val descriptor: SerialDescriptor get() = wrappedSerializer.descriptor

    final override fun serialize(encoder: Encoder, value: T) {
        val output = JsonCoders.asElementEncoder(encoder)

        // The wrapped serializer encodes the value to a tree first, so the transform sees the
        // complete element.
        output.encodeElement(transformSerialized(JsonTreeWriter.encodeToElement(
            output.format(),
            value,
            wrappedSerializer as EncodingStrategy
        )))
    }

    final override fun deserialize(decoder: Decoder): T {
        val input = JsonCoders.asElementDecoder(decoder)
        // The whole element is read before the transform runs.
        val element = input.decodeElement()

        // The transform runs before decoding, so the wrapped serializer only ever sees the
        // adjusted tree.
        @Suppress("UNCHECKED_CAST")
        val deserialized = input.format().decodeFromElement(
            wrappedSerializer as DecodingStrategy<T>,
            transformDeserialized(element)
        )

        return deserialized
    }

    /**
     * The default returns the element unchanged, so a subclass overrides only the direction it
     * needs.
     */
    protected open fun transformSerialized(element: JsonElement): JsonElement {
        return element
    }

    protected open fun transformDeserialized(element: JsonElement): JsonElement {
        return element
    }
}
