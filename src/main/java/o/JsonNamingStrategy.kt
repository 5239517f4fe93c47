/*
 * Maps a Kotlin serial name to the name used in JSON, given the descriptor of the class that owns
 * it. The companion builds snake case and kebab case strategies, both of which call convert with
 * '_' or '-' respectively. convert walks the name once and lowercases each uppercase run, adding a
 * separator where a new word starts.
 */
package o

import kotlinx.serialization.descriptors.SerialDescriptor

public interface JsonNamingStrategy {
    fun serialNameForJson(descriptor: SerialDescriptor, serialName: String): String

    public companion object {
        init {
            val snakeCase: JsonNamingStrategy = object : JsonNamingStrategy {
                override fun serialNameForJson(
                    descriptor: SerialDescriptor,
                    serialName: String
                ): String {
                    return serialName.convert('_')
                }

                override fun toString(): String = "kotlinx.serialization.json.JsonNamingStrategy.SnakeCase"
            }
            val kebabCase: JsonNamingStrategy = object : JsonNamingStrategy {
                override fun serialNameForJson(
                    descriptor: SerialDescriptor,
                    serialName: String
                ): String {
                    return serialName.convert('-')
                }

                override fun toString(): String = "kotlinx.serialization.json.JsonNamingStrategy.KebabCase"
            }
        }

        // Splits camel case into lowercase words joined by the separator.
        private fun String.convert(separator: Char): String {
            // Capacity is twice the input length, leaving room for a separator before every char.
            val buffer = StringBuilder(length shl 1)
            var wordSize = 0
            var pending: Char? = null
            for (current in this) {
                if (current.isUpperCase()) {
                    // wordSize is 0 only at the start of an uppercase run; the buffer checks stop
                    // a leading separator and a doubled one, so "my_Value" gives "my_value".
                    if (wordSize == 0 && buffer.isNotEmpty() && buffer.last() != separator) buffer.append(separator)
                    pending?.let { buffer.append(it) }
                    pending = current.lowercaseChar()
                    ++wordSize
                } else {
                    if (pending != null) {
                        // The last capital of a run opens a new word, so "myHTTPValue" gives
                        // "my_http_value"; a digit is not a letter, so "ID2" gives "id2" with no
                        // separator.
                        if (wordSize > 1 && current.isLetter()) buffer.append(separator)
                        buffer.append(pending)
                        wordSize = 0
                        pending = null
                    }
                    buffer.append(current)
                }
            }
            // A trailing uppercase run leaves one char pending, which is flushed here, so "URL"
            // gives "url".
            if (pending != null) buffer.append(pending)
            return buffer.toString()
        }
    }
}
