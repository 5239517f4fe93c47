/*
 * Lets kotlinx.serialization read an okhttp HttpUrl from a string value by parsing it with
 * toHttpUrl. Encoding always throws, so this serializer only works for decoding.
 */
package core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * Reads an [HttpUrl] from its string form; writing is not supported.
 */
class ParsedUrlSerializer : KSerializer<HttpUrl> {

    /**
     * Declared as a primitive string, so formats hand the value over as a plain string.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("HttpUrl", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): HttpUrl {
        // toHttpUrl throws IllegalArgumentException when the text is not a well-formed http or
        // https URL.
        return decoder.decodeString().toHttpUrl()
    }

    override fun serialize(encoder: Encoder, value: HttpUrl): Nothing {
        throw IllegalStateException("Serialization not supported")
    }
}
