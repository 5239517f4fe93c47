package core

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Reads a [ParsedUrl] from its string form; writing is not supported.
 */
class ParsedUrlSerializer : KSerializer<ParsedUrl> {

    override val descriptor: SerialDescriptor = DescriptorFactory.primitive("HttpUrl", ValueKind.Text)

    override fun deserialize(decoder: Decoder): ParsedUrl {
        return ParsedUrl.Companion.parse(decoder.decodeString())
    }

    override fun serialize(encoder: Encoder, value: ParsedUrl): Nothing {
        throw IllegalStateException("Serialization not supported")
    }
}
