package app

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder

/** The serializer of a value written as it is given (the cast from a typed serializer is unchecked). */
typealias EncodingStrategy = SerializationStrategy<Any?>

/** The deserializer that reads a value of type [T]. */
typealias DecodingStrategy<T> = DeserializationStrategy<T>

/** Views of the encoder and decoder of the Json format as readers and writers of whole [JsonElement] trees. */
object JsonCoders {
    /** The Json encoder behind [encoder]; a serializer that transforms the tree works only with the Json format. */
    fun asElementEncoder(encoder: Encoder): ElementEncoder {
        val jsonEncoder = encoder as? JsonEncoder
            ?: throw IllegalStateException(
                "This serializer can be used only with Json format. Expected Encoder to be JsonEncoder, got ${encoder::class}"
            )
        return ElementEncoder(jsonEncoder)
    }

    /** The Json decoder behind [decoder]; a serializer that transforms the tree works only with the Json format. */
    fun asElementDecoder(decoder: Decoder): ElementDecoder {
        val jsonDecoder = decoder as? JsonDecoder
            ?: throw IllegalStateException(
                "This serializer can be used only with Json format. Expected Decoder to be JsonDecoder, got ${decoder::class}"
            )
        return ElementDecoder(jsonDecoder)
    }

    /** Writes whole elements through a Json encoder. */
    class ElementEncoder(private val encoder: JsonEncoder) {
        /** The Json instance that the encoder belongs to. */
        fun format(): Json = encoder.json

        fun encodeElement(element: JsonElement) = encoder.encodeJsonElement(element)
    }

    /** Reads whole elements through a Json decoder. */
    class ElementDecoder(private val decoder: JsonDecoder) {
        /** The Json instance that the decoder belongs to. */
        fun format(): Json = decoder.json

        fun decodeElement(): JsonElement = decoder.decodeJsonElement()
    }
}

/** Decodes [element] with [deserializer] under the settings of this Json instance. */
fun <T> Json.decodeFromElement(deserializer: DecodingStrategy<T>, element: JsonElement): T =
    decodeFromJsonElement(deserializer, element)
