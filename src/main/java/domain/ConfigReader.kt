package domain

import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken

/**
 * Reads the JSON of a UI configuration model: the calls of [JsonReader] that the generated readers make, with
 * [peek] telling only the token kinds that they tell apart (null for every other kind).
 */
class ConfigReader(val reader: JsonReader) {

    fun peek(): TokenType? = when (reader.peek()) {
        JsonToken.BOOLEAN -> TokenType.BOOLEAN
        JsonToken.NULL -> TokenType.NULL
        else -> null
    }

    fun beginObject() = reader.beginObject()

    fun endObject() = reader.endObject()

    fun hasNext(): Boolean = reader.hasNext()

    fun nextString(): String = reader.nextString()

    fun nextBoolean(): Boolean = reader.nextBoolean()

    fun nextNull() = reader.nextNull()

    fun skipValue() = reader.skipValue()
}
