/*
 * Holds a card uuid and builds its text forms. The companion's decode assembles strings at
 * runtime: it maps a shared char table through converter methods resolved by reflection, slices,
 * transforms, rotates, reverses and shifts the characters, and writes the result into a one-slot
 * holder. Resolved methods are cached in MethodCache under integer keys, and buildKeyString
 * produces the method names from cipherBytes. toString wraps the uuid between two decoded strings,
 * write returns it bare, and equals and hashCode compare it. Most methods also advance the
 * companion's counters modulo 128, so those counters stay in 0..127.
 */
package core

import java.lang.reflect.Method

class CardIdentifier(private val cardUuid: String) {
    companion object {
        /**
         * Source bytes that buildKeyString reads forward from its start index, adding each one to
         * a running value.
         */
        private val cipherBytes = byteArrayOf()
        private val cipherLength = 56

        // Branch counters, updated on every call.
        private var stateA = 0
        private var stateB = 1
        private var opIndexA = 0
        private var opIndexB = 1

        /**
         * Every decode call maps this whole table and then slices it, so offset + count must not
         * exceed its size or System.arraycopy throws IndexOutOfBoundsException.
         */
        private var charTable = CharArray(0)

        /**
         * config must hold at least four entries: offset, count, shift and rotate, in that order.
         * The result goes into output[0], not a return value.
         */
        private fun decode(reversed: Boolean, flags: ByteArray?, config: IntArray, output: Array<Any?>) {
            val state = DecodeState()
            val offset = config[0]
            val count = config[1]
            val shift = config[2]
            val rotate = config[3]
            var keyedChars = charTable

            // Map every table character through the resolved converter.
            val mapped = CharArray(keyedChars.size)
            for (index in keyedChars.indices) {
                val step = stateA + 7
                stateB = step % 128
                val ch = keyedChars[index]
                val converted: Char
                try {
                    // The first call for a key resolves and stores the method, and later calls
                    // reuse the stored one.
                    var method = MethodCache.methods.get(26989468)
                    if (method == null) {
                        val owner = MethodCache.resolveClass('\u0000', 2057, 20) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val nameHolder = arrayOfNulls<Any>(1)
                        buildKeyString(b.toInt(), b1.toInt(), b1.toShort(), nameHolder)
                        // The converter takes one int (the char code) and must return a Char, or
                        // the cast below throws.
                        method = owner.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                        MethodCache.methods.put(26989468, method)
                    }
                    converted = (method as Method).invoke(null, ch.code) as Char
                } catch (e: Throwable) {
                    // Reflection wraps failures in InvocationTargetException, so the converter's
                    // own exception is rethrown when there is one.
                    throw e.cause ?: e
                }
                mapped[index] = converted
            }
            val afterMap = stateB + 71
            stateA = afterMap % 128
            keyedChars = mapped

            // Only count characters starting at offset take part in the rest of the pipeline.
            var working = CharArray(count)
            System.arraycopy(keyedChars, offset, working, 0, count)

            // When flags is given, it must hold at least count entries, one per sliced character.
            if (flags != null) {
                val flagged = CharArray(count)
                var key = '\u0000'
                state.read = 0
                while (state.read < count) {
                    val step = stateB + 113
                    stateA = step % 128
                    // A flag of exactly 1 selects one two-argument converter. Every other byte
                    // value selects the second one.
                    if (flags[state.read].toInt() == 1) {
                        val position = state.read
                        val ch = working[state.read]
                        val converted: Char
                        try {
                            var method = MethodCache.methods.get(1317125068)
                            if (method == null) {
                                val owner = MethodCache.resolveClass('\u0000', 1962, 56) as Class<*>
                                val b = cipherBytes.size.toByte()
                                val b1 = (b - 4).toByte()
                                val nameHolder = arrayOfNulls<Any>(1)
                                buildKeyString(b.toInt(), b1.toInt(), b1.toShort(), nameHolder)
                                method = owner.getMethod(
                                    nameHolder[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                MethodCache.methods.put(1317125068, method)
                            }
                            converted = (method as Method).invoke(null, ch.code, key.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        flagged[position] = converted
                        val next = stateA + 121
                        stateB = next % 128
                    } else {
                        val position = state.read
                        val ch = working[state.read]
                        val converted: Char
                        try {
                            var method = MethodCache.methods.get(253592377)
                            if (method == null) {
                                val owner = MethodCache.resolveClass('\ufcc6', 1160, 42) as Class<*>
                                val b: Byte = 3
                                val b1 = (b - 3).toByte()
                                val nameHolder = arrayOfNulls<Any>(1)
                                buildKeyString(b.toInt(), b1.toInt(), b1.toShort(), nameHolder)
                                method = owner.getMethod(
                                    nameHolder[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                MethodCache.methods.put(253592377, method)
                            }
                            converted = (method as Method).invoke(null, ch.code, key.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        flagged[position] = converted
                    }
                    key = flagged[state.read]
                    // Advances state.read.
                    try {
                        var method = MethodCache.methods.get(-1571968791)
                        if (method == null) {
                            method = (MethodCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            MethodCache.methods.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                working = flagged
            }

            // Rotates left by rotate places. With count 5, rotate 2 and "abcde", the first two
            // characters move to the tail and the result is "cdeab". rotate must not exceed count.
            if (rotate > 0) {
                val rotated = CharArray(count)
                System.arraycopy(working, 0, rotated, 0, count)
                System.arraycopy(rotated, 0, working, count - rotate, rotate)
                System.arraycopy(rotated, rotate, working, 0, count - rotate)
            }

            val resultChars: CharArray
            // Writes the characters back to front into a new array, so "abc" becomes "cba".
            // Without this flag the working array itself is reused.
            if (reversed) {
                resultChars = CharArray(count)
                state.read = 0
                val step = stateA + 1
                stateB = step % 128
                while (state.read < count) {
                    resultChars[state.read] = working[count - state.read - 1]
                    state.read++
                }
            } else {
                resultChars = working
            }

            // Subtracts shift from every char code, so with shift 3 a 'd' becomes 'a'. Codes below
            // shift wrap around through the Int-to-Char conversion.
            if (shift > 0) {
                state.read = 0
                while (state.read < count) {
                    resultChars[state.read] = (resultChars[state.read].code - config[2]).toChar()
                    state.read++
                }
            }
            val result = String(resultChars)
            val step = stateB + 81
            stateA = step % 128
            output[0] = result
        }

        /**
         * Returns the string through os[0]. The first byte is 111 - i, each later byte adds the
         * next source byte to the running value, and the bytes are read as ISO-8859-1, one char
         * per byte.
         */
        private fun buildKeyString(i: Int, i1: Int, s: Short, os: Array<Any?>) {
            var value = 111 - i
            // The length is 1 - 2*s. With s = 0 it is 1, so the loop writes only the start value
            // and returns before it reads source.
            val size = 1 - s * 2
            // Each step pre-increments this index, so the first byte read is source[4 - 4*i1].
            var readIndex = 3 - i1 * 4
            val source = cipherBytes
            val key = ByteArray(size)
            val maxIndex = size - 1
            val writeStart = 0
            if (source == null) {
                value = maxIndex + readIndex
            }
            var writeIndex = writeStart
            while (true) {
                key[writeIndex] = value.toByte()
                if (writeIndex == maxIndex) {
                    os[0] = String(key, Charsets.ISO_8859_1)
                    return
                }
                readIndex++
                val b = source[readIndex]
                writeIndex++
                value += b
            }
        }
    }

    /**
     * The result is a decoded prefix, then the raw uuid, then a decoded suffix. The two decode
     * calls differ only in their flags argument.
     */
    override fun toString(): String {
        val s = this.cardUuid
        val prefixHolder = arrayOfNulls<Any>(1)
        decode(false, byteArrayOf(), intArrayOf(), prefixHolder)
        val prefix = (prefixHolder[0] as String).intern()
        val sb = StringBuilder(prefix).append(s)
        val suffixHolder = arrayOfNulls<Any>(1)
        decode(false, byteArrayOf(1), intArrayOf(), suffixHolder)
        val result = sb.append((suffixHolder[0] as String).intern()).toString()
        val step = opIndexA + 73
        opIndexB = step % 128
        return result
    }

    /**
     * Only the uuid's own hash is returned. The counter updates around it don't change the value,
     * so two instances with the same uuid hash equally.
     */
    override fun hashCode(): Int {
        val step = opIndexB + 9
        opIndexA = step % 128
        val hash = this.cardUuid.hashCode()
        val next = opIndexA + 7
        opIndexB = next % 128
        if (next % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        return hash
    }

    /**
     * Returns the stored uuid without the decoded prefix and suffix that toString adds.
     */
    fun write(): String {
        val step = opIndexA + 21
        opIndexB = step % 128
        val uuid = this.cardUuid
        if (step % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        return uuid
    }

    /**
     * An identical reference returns true before any comparison of fields.
     */
    override fun equals(other: Any?): Boolean {
        var result = true
        val step = opIndexB + 79
        opIndexA = step % 128
        if (step % 2 != 0) {
            (null as Any?)!!.hashCode()
            if (this === other) {
                return result
            }
        } else if (this === other) {
            return result
        }
        // Any object that is not a CardIdentifier, null included, gives false. For another
        // instance with a different uuid, the result also depends on the parity of the freshly
        // updated counter.
        if (other !is CardIdentifier) {
            result = false
        } else if (this.cardUuid != other.cardUuid) {
            val next = opIndexB + 101
            opIndexA = next % 128
            if (next % 2 == 0) {
                result = false
            }
        }
        return result
    }
}
