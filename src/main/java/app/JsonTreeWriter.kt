package app

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

/** Writes values into [JsonElement] trees instead of text. */
object JsonTreeWriter {
    /** The tree that [json] writes for [value] with [serializer]. */
    fun encodeToElement(json: Json, value: Any?, serializer: EncodingStrategy): JsonElement =
        json.encodeToJsonElement(serializer, value)
}
