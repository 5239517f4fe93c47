/*
 * Holds one nullable string read from serialized data under the key "sessionScopedSnippet", and
 * gives it value-based equality, hashing and a text form. Each public method also steps two
 * counters, accessIndex and readIndex, that live in the companion and so are shared by all
 * instances; modulo 128 keeps each in 0 to 127. toString gets its fixed text at run time from
 * decodeIndexed, which returns nothing and writes its string into a one-element array. The helpers
 * behind decodeIndexed look up their target methods by reflection on first use, store them in
 * ReflectionRegistry.methodCache under fixed integer keys, and reuse them later.
 */
package common

import java.lang.reflect.Method

/**
 * The one constructor parameter is the only per-instance state, and the annotation ties it to its
 * serialized key.
 */
class SessionSnippet(
    @field:SerializedKey(value = "sessionScopedSnippet")
    private val sessionScopedSnippet: String?,
) {

    fun getSessionScopedSnippet(): String? {
        // The counter steps leave the returned value untouched; for example, readIndex 1 gives
        // accessIndex 22, then readIndex (22 + 95) % 128 = 117.
        val i = readIndex + 21
        accessIndex = i % 128
        val sessionScopedSnippet = this.sessionScopedSnippet
        val i2 = accessIndex + 95
        readIndex = i2 % 128
        return sessionScopedSnippet
    }

    override fun toString(): String {
        val sessionScopedSnippet = this.sessionScopedSnippet
        val prefix = arrayOfNulls<Any>(1)
        // Writes into prefix[0] a 43-character string built from table entries starting at
        // position 0, using the character as the mixing key.
        decodeIndexed(43, '\u96ca', 0, prefix)
        // intern returns the canonical pooled instance of the decoded text.
        val builder = StringBuilder((prefix[0] as String).intern())
        builder.append(sessionScopedSnippet)
        val suffix = arrayOfNulls<Any>(1)
        // The suffix is a single character taken from table position 43, right after the prefix's
        // range.
        decodeIndexed(1, '\u0000', 43, suffix)
        val result = builder.append((suffix[0] as String).intern()).toString()
        // With accessIndex 22, i is 111 and readIndex becomes 111.
        val i = accessIndex + 89
        readIndex = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    override fun hashCode(): Int {
        // A null field leaves the hash at 0, so two instances with null fields hash alike.
        var result = 0
        val i = readIndex + 15
        accessIndex = i % 128
        val sessionScopedSnippet = this.sessionScopedSnippet
        if (sessionScopedSnippet != null) {
            val hash = sessionScopedSnippet.hashCode()
            val i3 = accessIndex + 89
            readIndex = i3 % 128
            result = hash
        }
        val i5 = readIndex + 33
        accessIndex = i5 % 128
        if (i5 % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            val i3 = accessIndex + 123
            readIndex = i3 % 128
            return i3 % 2 != 0
        }
        // Null or any object of another type is unequal.
        if (!(other is SessionSnippet)) {
            return false
        }
        // Kotlin == on String? is null-safe: two nulls are equal and otherwise String.equals
        // decides.
        val areEqual = sessionScopedSnippet == other.sessionScopedSnippet
        if (!areEqual) {
            val i6 = readIndex + 35
            accessIndex = i6 % 128
            return i6 % 2 != 0
        }
        val i4 = accessIndex + 43
        readIndex = i4 % 128
        return true
    }

    private companion object {
        private val encodedStringsBlob: ByteArray = byteArrayOf()

        private val stringDecodeKey: Int = 149

        private var accessIndex = 0
        private var readIndex = 1

        /**
         * A separate counter pair used only by decodeIndexed, kept in 0 to 127 the same way.
         */
        private var decodeAccessIndex = 0
        private var decodeReadIndex = 1

        private var temp: CharArray = charArrayOf()

        private var `value`: Long = 3699234187041501094L

        // Builds a string of the given length from the character table, mixing each entry through reflectively loaded helpers.
        private fun decodeIndexed(offset: Int, value: Char, offset2: Int, outString: Array<Any?>) {
            // DecodeState carries the loop position, which advance moves forward between entries.
            val state = DecodeState()
            // The first pass stores one mixed Long per output character, combining the table
            // entry, its position, the seed in value and the key character.
            val stringBuilderArray = LongArray(offset)
            state.index = 0
            while (state.index < offset) {
                val i2345 = decodeReadIndex + 67
                decodeAccessIndex = i2345 % 128
                val i4611 = state.index
                // odd and even passes differ only in how the table position is formed
                val code = if (i2345 % 2 != 0) {
                    temp[state.index * offset2]
                } else {
                    temp[state.index + offset2]
                }
                val expanded = expandChar(code.code)
                stringBuilderArray[i4611] = mixValue(expanded, state.index.toLong(), this.`value`, value.code)
                advance(state)
            }
            val chArray = CharArray(stringBuilderArray.size)
            state.index = 0
            while (state.index < offset) {
                val i234 = decodeAccessIndex + 51
                decodeReadIndex = i234 % 128
                // toInt().toChar() keeps only the low 16 bits of each mixed value.
                chArray[state.index] = stringBuilderArray[state.index].toInt().toChar()
                advance(state)
                if (i234 % 2 == 0) {
                    throw NullPointerException()
                }
            }
            outString[0] = String(chArray)
        }

        // Moves the decode position forward through a reflectively resolved method.
        private fun advance(state: DecodeState) {
            try {
                // On the first call the owner class and method name are resolved and cached, and
                // later calls go straight to invoke.
                var method = ReflectionRegistry.methodCache[-583565890]
                if (method == null) {
                    val owner = ReflectionRegistry.loadClass('\u0000', 456, 37) as Class<*>
                    val zero = 0.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeString(zero, zero, zero.toShort(), name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionRegistry.methodCache[-583565890] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                // Reflective invocation wraps a thrown exception, so its cause is rethrown to let
                // callers see the helper's own exception.
                throw e.cause ?: e
            }
        }

        private fun expandChar(code: Int): Long {
            try {
                var method = ReflectionRegistry.methodCache[-1906896943]
                if (method == null) {
                    val owner = ReflectionRegistry.loadClass('\u8dcc', 1202, 60) as Class<*>
                    val zero = 0.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeString(zero, zero, (zero + 1).toShort(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionRegistry.methodCache[-1906896943] = method
                }
                // The reflected method is static, so null is passed as the receiver, and its boxed
                // result is cast back to Long.
                return (method as Method).invoke(null, code) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * The position and seed are passed through unchanged, and a cached method does all the
         * mixing.
         */
        private fun mixValue(expanded: Long, position: Long, seed: Long, key: Int): Long {
            try {
                var method = ReflectionRegistry.methodCache[-1618389283]
                if (method == null) {
                    method = (ReflectionRegistry.loadClass('\ue40a', 123, 24) as Class<*>)
                        .getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                    ReflectionRegistry.methodCache[-1618389283] = method
                }
                return (method as Method).invoke(null, expanded, position, seed, key) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun decodeString(v: Byte, i: Byte, length: Short, outString: Array<Any?>) {
            val byteArray: ByteArray? = encodedStringsBlob
            // The output length is v * 2 + 1 bytes, and length and i choose where in the blob
            // reading starts and what the running value starts from.
            var encodeLen = 116 - (length * 4)
            val outputSize = (v * 2) + 1
            var key = 3 - (i * 4)
            val data = ByteArray(outputSize)
            if (byteArray == null) {
                encodeLen += outputSize
            }
            var k = 0
            while (true) {
                val storeIndex = k + 1
                // Each output byte is the low 8 bits of a running sum, so overflow wraps.
                data[k] = encodeLen.toByte()
                key++
                if (storeIndex == outputSize) {
                    outString[0] = String(data, Charsets.ISO_8859_1)
                    return
                }
                // The sum grows by the next blob byte and reading moves one position forward each
                // step.
                encodeLen += byteArray!![key]
                k = storeIndex
            }
        }
    }
}
