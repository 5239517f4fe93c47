package app

import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonEncoder

/** The JSON element serializers may run only under the Json format: these checks fail plainly elsewhere. */
internal object JsonFormatChecks {

    fun checkEncoder(encoder: Encoder) {
        if (encoder !is JsonEncoder) {
            throw IllegalStateException(
                "This serializer can be used only with Json format. Expected Encoder to be JsonEncoder, got ${encoder::class}"
            )
        }
    }

    fun checkDecoder(decoder: Decoder) {
        if (decoder !is JsonDecoder) {
            throw IllegalStateException(
                "This serializer can be used only with Json format. Expected Decoder to be JsonDecoder, got ${decoder::class}"
            )
        }
    }
}

/** The serializer of any [JsonElement] (the library's own one, reached through its public companion). */
internal object JsonElementSerializer : KSerializer<JsonElement> by JsonElement.serializer()
