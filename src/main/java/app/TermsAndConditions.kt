/*
 * Holds a terms string and an HTML form of the terms. Equality and hashing use those two fields.
 * The text form is built from three string pieces decoded at run time. Each piece comes from
 * decodeString, which reads a slice of ENCODED_CHARS, passes each char through two helper methods
 * found by reflection and cached in ReflectionCache, and then narrows the results to chars. Some
 * helper method names come from decodeName, which builds bytes by subtracting successive
 * NAME_BYTES entries from a start value.
 */
package app

import java.lang.reflect.Method

/**
 * All three properties can be read from outside but written only from inside the class.
 */
class TermsAndConditions {
    var terms: String? = null
        private set

    var tncHTML: String? = null
        private set

    /** The text of the terms, as the insurance terms screens show it. */
    var content: String? = null
        /**
         * content takes no part in equals, hashCode or toString, so two objects that differ only
         * in content compare equal.
         */
        private set

    /**
     * Joins a decoded prefix, terms, a decoded separator, tncHTML and a decoded suffix. The slices
     * start at offsets 0, 19 and 29 and are 19, 10 and 1 chars long, so ENCODED_CHARS must hold at
     * least 30 chars. A null field is appended as "null".
     */
    override fun toString(): String {
        val terms = this.terms
        val tncHTML = this.tncHTML
        // Each one-element array is an out-parameter that decodeString fills at index 0.
        val prefix = arrayOfNulls<Any>(1)
        decodeString(19, '\u5df4', 0, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(terms)
        val separator = arrayOfNulls<Any>(1)
        decodeString(10, '\u0000', 19, separator)
        val builder1 = builder.append((separator[0] as String).intern()).append(tncHTML)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(1, '\u0000', 29, suffix)
        return builder1.append((suffix[0] as String).intern()).toString()
    }

    /**
     * Uses the same two fields as equals, so equal objects hash alike. For example, hashes 2 and 5
     * give 2*31+5 = 67, and two nulls give 0.
     */
    override fun hashCode(): Int {
        val termsHash = terms?.hashCode() ?: 0
        val tncHash = tncHTML?.hashCode() ?: 0
        return termsHash * 31 + tncHash
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TermsAndConditions) {
            return false
        }
        // The != and == checks are structural, so two null fields count as equal.
        if (terms != other.terms) {
            return false
        }
        return tncHTML == other.tncHTML
    }

    private companion object {
        private val NAME_BYTES = byteArrayOf()
        private val ENCODED_CHARS = CharArray(0)
        /**
         * Passed unchanged to every mixChar call as the shared key.
         */
        private val CHAR_KEY = -6266508566323628949L

        // Decodes a string from ENCODED_CHARS through reflectively resolved helper methods.
        private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // The first pass reads length chars from offset onward, so length 10 at offset 19
            // reads indices 19 to 28. The second pass keeps the low 16 bits of each Long as a
            // char. Only advance moves state.index, so both loops end only if it increments the
            // index.
            val state = DecodeState()
            val values = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val position = state.index
                val encoded = ENCODED_CHARS[state.index + offset]
                val expanded = expandChar(encoded)
                values[position] = mixChar(expanded, state.index.toLong(), CHAR_KEY, key)
                advance(state)
            }
            val chars = CharArray(values.size)
            state.index = 0
            while (state.index < length) {
                chars[state.index] = values[state.index].toInt().toChar()
                advance(state)
            }
            out[0] = String(chars)
        }

        private fun expandChar(encoded: Char): Long {
            try {
                // The method is resolved once per cache key and stored in ReflectionCache, and
                // later calls reuse it. The null receiver means a static method is invoked.
                var method = ReflectionCache.methods[-1906896943]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 1, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods[-1906896943] = method
                }
                return (method as Method).invoke(null, encoded.code) as Long
            } catch (e: Throwable) {
                // Rethrows the cause when there is one, so a failure inside the invoked method
                // surfaces as its own exception rather than the reflection wrapper.
                throw e.cause ?: e
            }
        }

        /**
         * Uses the same cache-then-invoke pattern as expandChar, with the value, the char
         * position, CHAR_KEY and key's code as an int.
         */
        private fun mixChar(value: Long, position: Long, charKey: Long, key: Char): Long {
            try {
                var method = ReflectionCache.methods[-1618389283]
                if (method == null) {
                    method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                        .getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    ReflectionCache.methods[-1618389283] = method
                }
                return (method as Method).invoke(null, value, position, charKey, key.code) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun advance(state: DecodeState) {
            try {
                var method = ReflectionCache.methods[-583565890]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods[-583565890] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun decodeName(lengthSeed: Int, offsetSeed: Byte, valueSeed: Int, out: Array<Any?>) {
            var value = 116 - valueSeed * 4
            // With lengthSeed 0 the length is 1, so the loop stores only the start value and
            // returns before reading NAME_BYTES.
            val length = 1 - lengthSeed * 4
            var pos = 4 - offsetSeed * 2
            val data = NAME_BYTES
            val result = ByteArray(length)
            val last = length - 1
            var index = 0
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to exactly one char.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte is the previous value minus the next NAME_BYTES entry, read from
                // index 4 - 2*offsetSeed onward.
                val next = data[pos]
                index++
                value += -next
                pos++
            }
        }
    }
}
