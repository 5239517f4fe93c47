/*
 * Wraps a list of CityDto, with equality and hashing delegated to that list. toString surrounds
 * the list with a prefix and a suffix produced by decodeString. decodeString maps each entry of
 * encodedChars through two reflectively resolved methods into longs and then narrows them to
 * chars. The names of those methods are built by buildMethodName from seed bytes and nameBytes.
 * The shared counters flowState and flowIndex are updated on most calls.
 */
package app

import java.lang.reflect.Method

class CityListDto(private val cityDtoList: List<CityDto>) {

    override fun toString(): String {
        val cityDtoList = this.cityDtoList
        val prefix = arrayOfNulls<Any>(1)
        decodeString(22, '\u3dcb', 0, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(cityDtoList)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(1, '\u0000', 22, suffix)
        val result = builder.append((suffix[0] as String).intern()).toString()
        val i = flowIndex + 17
        flowState = i % 128
        if (i % 2 != 0) {
            92 / 0
        }
        return result
    }

    override fun hashCode(): Int {
        // The result is the list's hash, in line with equals, which compares the lists. The
        // counter writes around it do not affect the value.
        flowIndex = (flowState + 51) % 128
        val hashCode = cityDtoList.hashCode()
        flowIndex = (flowState + 67) % 128
        return hashCode
    }

    fun getCityDtoList(): List<CityDto> {
        val i = flowIndex + 95
        flowState = i % 128
        val cityDtoList = this.cityDtoList
        if (i % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        flowIndex = (flowState + 125) % 128
        return cityDtoList
    }

    override fun equals(other: Any?): Boolean {
        flowIndex = (flowState + 11) % 128
        if (this === other) {
            flowState = (flowIndex + 117) % 128
            return true
        }
        if (other !is CityListDto) return false
        // List equality compares elements in order using CityDto.equals, so each name and uuid
        // must match at the same position.
        if (cityDtoList != other.cityDtoList) {
            flowIndex = (flowState + 89) % 128
            return false
        }
        return true
    }

    companion object {
        private const val NAME_SEED = 152
        /**
         * Supplies the deltas that buildMethodName subtracts for every name byte after the first.
         */
        private val nameBytes = byteArrayOf()

        // Branch counters: flowState stays even and flowIndex stays odd,
        // so the odd-parity branches above are never taken.
        private var flowState = 0
        private var flowIndex = 1
        /**
         * Written while decodeString loops; no decoded result is computed from them.
         */
        private var decodeState = 0
        private var decodeIndex = 1
        /**
         * decodeString reads this array at index + offset, so each call uses a window of count
         * chars.
         */
        private val encodedChars = charArrayOf()
        /**
         * Passed as the seed argument to the mixing method for every char.
         */
        private val decodeKey = 1957405584028041082L

        /** Decodes an encrypted string literal and stores it in out[0]. */
        private fun decodeString(count: Int, key: Char, offset: Int, out: Array<Any?>) {
            val state = DecodeCursor()
            // The first pass fills one long per char, and the second pass narrows them.
            val values = LongArray(count)
            state.index = 0
            while (state.index < count) {
                val at = state.index
                val encoded = encodedChars[state.index + offset]
                try {
                    var toLongMethod = ClassResolver.methodCache.get(-1906896943)
                    if (toLongMethod == null) {
                        val owner = ClassResolver.resolveClass('\u8dcc', 1202, 60) as Class<*>
                        val lengthSeed: Byte = 0
                        val valueSeed = lengthSeed
                        val methodName = arrayOfNulls<Any>(1)
                        // All seeds are zero here, so buildMethodName produces a one-byte name.
                        buildMethodName(lengthSeed, valueSeed, valueSeed.toInt(), methodName)
                        toLongMethod = owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                        ClassResolver.methodCache.put(-1906896943, toLongMethod)
                    }
                    // Each char code goes through the resolved Int-to-Long method before mixing.
                    val widened = (toLongMethod as Method).invoke(null, encoded.code) as Long
                    val position = state.index.toLong()
                    val seed = decodeKey
                    var mixMethod = ClassResolver.methodCache.get(-1618389283)
                    if (mixMethod == null) {
                        mixMethod = (ClassResolver.resolveClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ClassResolver.methodCache.put(-1618389283, mixMethod)
                    }
                    // Stored at the index captured before the call. The mix combines the widened
                    // value, its position, decodeKey and the key char's code.
                    values[at] = (mixMethod as Method).invoke(null, widened, position, seed, key.code) as Long
                    // Neither loop increments the cursor itself, so each iteration depends on
                    // advance.
                    advance(state)
                } catch (e: Throwable) {
                    // The invoked method's wrapped exception is unwrapped so the original one is
                    // rethrown.
                    throw e.cause ?: e
                }
                decodeState = (decodeIndex + 123) % 128
            }
            val chars = CharArray(values.size)
            state.index = 0
            while (state.index < count) {
                try {
                    // toInt followed by toChar keeps only the low 16 bits of each long.
                    chars[state.index] = values[state.index].toInt().toChar()
                    advance(state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decodeIndex = (decodeState + 33) % 128
            }
            out[0] = String(chars)
        }

        /** Moves the loop state one step forward through a reflectively resolved method. */
        private fun advance(state: DecodeCursor) {
            // The method is cached under its own key, so its name is built only when the cache has
            // no entry for that key.
            var stepMethod = ClassResolver.methodCache.get(-583565890)
            if (stepMethod == null) {
                val owner = ClassResolver.resolveClass('\u0000', 456, 37) as Class<*>
                val lengthSeed: Byte = 0
                val valueSeed = (lengthSeed + 1).toByte()
                val methodName = arrayOfNulls<Any>(1)
                // Uses valueSeed 1 and offsetSeed 0. Only the first byte differs from the name
                // built in decodeString.
                buildMethodName(lengthSeed, valueSeed, (valueSeed - 1).toByte().toInt(), methodName)
                stepMethod = owner.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                ClassResolver.methodCache.put(-583565890, stepMethod)
            }
            (stepMethod as Method).invoke(null, state, state)
        }

        private fun buildMethodName(lengthSeed: Byte, valueSeed: Byte, offsetSeed: Int, out: Array<Any?>) {
            // The nameBytes read position is offsetSeed * 4 + 4; for example, offsetSeed 0 starts
            // at index 4.
            val start = offsetSeed * 4 + 4
            var value = valueSeed * 4 + 112
            val source = nameBytes
            // Each step of lengthSeed changes the length by 4. With lengthSeed 0 the length is 1,
            // so the loop writes one byte and returns without reading nameBytes.
            val length = 1 - lengthSeed * 4
            val bytes = ByteArray(length)
            var written = 0
            var cursor = start
            if (source == null) {
                cursor++
                value = start + -length
            }
            while (true) {
                val next = written + 1
                bytes[written] = value.toByte()
                if (next == length) {
                    // ISO_8859_1 turns each byte into exactly one char, so the name has length
                    // chars.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Every later byte is the previous value minus the next nameBytes entry.
                val delta = source[cursor]
                written = next
                cursor++
                value += -delta
            }
        }
    }
}
