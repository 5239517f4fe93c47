package domain

import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import java.io.Reader

/** A Gson [JsonReader] read by the generated JSON readers of the models, under the names they call. */
open class JsonInputReader(input: Reader) : JsonReader(input) {

    /** The kind of the next token, among those the readers tell apart; null for any other kind. */
    fun peekToken(): JsonTokenKind? = when (peek()) {
        JsonToken.BOOLEAN -> JsonTokenKind.BOOLEAN
        JsonToken.NULL -> JsonTokenKind.NULL
        else -> null
    }

    fun readString(): String = nextString()

    fun readBoolean(): Boolean = nextBoolean()

    fun readNull() = nextNull()
}
