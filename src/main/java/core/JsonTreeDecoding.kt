/*
 * Decodes a JsonElement tree into a value by picking a tree decoder for the element's kind and
 * passing it the deserializer.
 */
@file:JvmName("JsonTreeDecoding")

package core

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

fun <T> Json.decodeFromJsonElement(
    element: JsonElement,
    deserializer: ValueDeserializer<out T>
): T {
    // Objects and arrays get their own decoders; PrimitiveLiteral and JsonNull share the primitive
    // one, and any other element throws NoWhenBranchMatchedException.
    val decoder: TreeDecoderBase = when (element) {
        is JsonObject -> ObjectTreeDecoder(this, element)
        is JsonArray -> ArrayTreeDecoder(this, element)
        is PrimitiveLiteral, JsonNull -> PrimitiveTreeDecoder(this, element as JsonPrimitive)
        else -> throw NoWhenBranchMatchedException()
    }
    return decoder.decodeSerializableValue(deserializer)
}

fun <T> Json.decodeWithDiscriminator(
    discriminator: String,
    source: JsonObject,
    deserializer: ValueDeserializer<out T>
): T {
    // The source is always decoded as an object, with the discriminator key and the deserializer's
    // descriptor given to the decoder.
    return ObjectTreeDecoder(
        this, source, discriminator, deserializer.descriptor
    ).decodeSerializableValue(deserializer)
}
