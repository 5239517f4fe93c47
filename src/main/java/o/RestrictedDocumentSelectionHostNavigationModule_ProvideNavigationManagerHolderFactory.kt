/*
 * Holds two Screen values and gives them value-style equality, hashing and a text form. toString()
 * builds its text from three pieces decoded from a shared character table, with the two screens
 * placed between them. Decoding looks up helper methods by reflection and keeps them in
 * MethodCache under integer keys, so only the first lookup per key pays for reflection. Every
 * public method also moves the companion's seed and step counters, which all instances share.
 */
package o

import java.lang.reflect.Method

class RestrictedDocumentSelectionHostNavigationModule_ProvideNavigationManagerHolderFactory(
    private val screens: Screen,
    private val read: Screen
) {

    override fun toString(): String {
        val screens = screens
        val read = read
        val first = arrayOfNulls<Any>(1)
        // The three decode calls read consecutive slices of encodedChars: 37 chars from offset 0,
        // 18 from 37, then 1 from 55 (37 + 18 = 55).
        decode(37, '\u0000', 0, first)
        // intern() returns the pooled copy, so repeated toString calls share one instance of each
        // decoded piece.
        val builder = StringBuilder((first[0] as String).intern()).append(screens)
        val second = arrayOfNulls<Any>(1)
        decode(18, '\uc65f', 37, second)
        builder.append((second[0] as String).intern()).append(read)
        val third = arrayOfNulls<Any>(1)
        decode(1, '\u0000', 55, third)
        val text = builder.append((third[0] as String).intern()).toString()
        val round = callStep + 13
        callSeed = round % 128
        return text
    }

    override fun hashCode(): Int {
        val round = callSeed + 27
        callStep = round % 128
        // Standard 31-multiplier combination, e.g. hashes 2 and 5 give 2 * 31 + 5 = 67.
        val result = screens.hashCode() * 31 + read.hashCode()
        val next = callSeed + 53
        callStep = next % 128
        return result
    }

    override fun equals(other: Any?): Boolean {
        var equal = true
        if (this !== other) {
            if (other !is RestrictedDocumentSelectionHostNavigationModule_ProvideNavigationManagerHolderFactory) {
                val round = callStep + 39
                callSeed = round % 128
                if (round % 2 == 0) {
                    equal = false
                }
            } else if (screens !== other.screens) {
                val round = callStep + 77
                callSeed = round % 128
                equal = false
            } else if (read !== other.read) {
                equal = false
            }
        }
        return equal
    }

    /**
     * Plain accessor for the second Screen; the counter updates around it do not change the
     * returned value.
     */
    fun read(): Screen {
        val round = callStep + 7
        callSeed = round % 128
        val value = this.read
        val next = callSeed + 31
        callStep = next % 128
        if (next % 2 == 0) {
            16 / 0
        }
        return value
    }

    /**
     * Plain accessor for the first Screen.
     */
    fun screens(): Screen {
        val round = callSeed + 45
        callStep = round % 128
        val value: Screen
        if (round % 2 == 0) {
            value = screens
            37 / 0
        } else {
            value = screens
        }
        return value
    }

    companion object {
        private val nameBytes = byteArrayOf()
        private val nameSeed = 119

        // Counters updated on each call; their parity keeps the guarded branches unreachable.
        private var decodeSeed = 0
        private var decodeStep = 1
        private var callSeed = 0
        private var callStep = 1

        /**
         * Encoded source for every decoded string; callers pick a slice by offset and length.
         */
        private var encodedChars = charArrayOf()
        /**
         * Passed unchanged to the second reflected helper for every character.
         */
        private var decodeKey = -2993536126119782026L

        // Rebuilds a string from the encoded character table using helpers resolved by reflection.
        private fun decode(length: Int, key: Char, offset: Int, result: Array<Any?>) {
            val state = DecodeState()
            val codes = LongArray(length)
            state.index = 0
            val round = decodeSeed + 101
            decodeStep = round % 128
            while (state.index < length) {
                val position = state.index
                val encoded = encodedChars[state.index + offset]
                val code: Long
                try {
                    // Lazy cache: on a miss the method is resolved once and stored, so later calls
                    // skip the class and name lookup.
                    var method: Any? = MethodCache.methods.get(-1906896943)
                    if (method == null) {
                        val type = MethodCache.resolveClass('\u8dcc', 1202, 60) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        methodName(0, 0, 1, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        MethodCache.methods.put(-1906896943, method)
                    }
                    // Maps each encoded char's code to a Long before it is mixed with its position
                    // and the keys.
                    code = (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Reflection wraps failures in InvocationTargetException; rethrowing the cause
                    // lets callers see the helper's own exception.
                    throw e.cause ?: e
                }
                val index = state.index.toLong()
                val seed = decodeKey
                val value: Long
                try {
                    var method: Any? = MethodCache.methods.get(-1618389283)
                    if (method == null) {
                        method = (MethodCache.resolveClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        MethodCache.methods.put(-1618389283, method)
                    }
                    // The character's position and both keys are mixed in, so the same encoded
                    // char can decode differently at different indices.
                    value = (method as Method).invoke(null, code, index, seed, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                codes[position] = value
                // The loop ends only after advance has moved state.index up to length, because
                // nothing else in this loop changes it.
                advance(state)
            }
            val chars = CharArray(codes.size)
            state.index = 0
            while (state.index < length) {
                val step = decodeSeed + 81
                decodeStep = step % 128
                if (step % 2 != 0) {
                    // toInt().toChar() keeps only the low 16 bits of each decoded Long.
                    chars[state.index] = codes[state.index].toInt().toChar()
                    advance(state)
                } else {
                    val index = state.index
                    chars[index] = codes[state.index].toInt().toChar()
                    advance(state)
                    val missing: Array<Any>? = null
                    missing!!.size
                }
                val next = decodeSeed + 87
                decodeStep = next % 128
            }
            result[0] = String(chars)
        }

        /**
         * Calls a reflected two-argument helper with the same state object as both arguments; the
         * lookup is cached like the ones in decode.
         */
        private fun advance(state: DecodeState) {
            try {
                var method: Any? = MethodCache.methods.get(-583565890)
                if (method == null) {
                    val type = MethodCache.resolveClass('\u0000', 456, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    methodName(0, 0, 0, name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    MethodCache.methods.put(-583565890, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Writes the resulting name into result[0]; with lengthSeed 0, size is 1 - 0 * 4 = 1.
         */
        private fun methodName(lengthSeed: Byte, offsetSeed: Byte, valueSeed: Int, result: Array<Any?>) {
            var value = 116 - valueSeed * 4
            var position = 3 - offsetSeed * 4
            val bytes = nameBytes
            val size = 1 - lengthSeed * 4
            val out = ByteArray(size)
            var count = 0
            if (bytes == null) {
                value = position + -value
            }
            while (true) {
                out[count] = value.toByte()
                count++
                if (count == size) {
                    // ISO_8859_1 turns each byte into exactly one char, so the name has as many
                    // chars as there are bytes in out.
                    result[0] = String(out, Charsets.ISO_8859_1)
                    return
                }
                // Only reached when size is above 1; with size 1 the method returns after one byte
                // without reading nameBytes.
                position++
                value += -bytes[position]
            }
        }
    }
}
