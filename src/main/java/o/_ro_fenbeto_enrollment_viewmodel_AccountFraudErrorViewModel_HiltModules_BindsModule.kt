/*
 * Defines an interface with two data-class cases, one wrapping an Int and one wrapping a
 * composable function, whose toString text is built from strings reconstructed at runtime. Each
 * case's companion holds constant tables and a decoder that derives lengths, positions and
 * characters from them. Single steps are handed to static methods that are looked up by reflection
 * once, stored in ReflectionCache.methodCache under a fixed integer key, and invoked with a null
 * receiver. Reflective failures are rethrown as their cause, so callers see the target method's
 * own exception. The Int case walks a table backward and chains each character to the previous
 * one, while the content case transforms its input two chars at a time over 16 mixing rounds.
 */
package o

import androidx.compose.runtime.Composable
import java.lang.reflect.Method

/**
 * The interface declares no members; it only groups the two cases so either can be passed where
 * this type is expected.
 */
interface _ro_fenbeto_enrollment_viewmodel_AccountFraudErrorViewModel_HiltModules_BindsModule {
    data class IntValue(
        val value: Int
    ) : _ro_fenbeto_enrollment_viewmodel_AccountFraudErrorViewModel_HiltModules_BindsModule {
        /**
         * The text is a decoded prefix, then the value in decimal, then a decoded suffix; intern()
         * returns the pooled instance of each decoded piece.
         */
        override fun toString(): String {
            val builder = StringBuilder(decode(729120201, (-49).toByte(), -608667102, (-66).toShort(), -101).intern()).append(value)
            return builder.append(decode(729120172, (-40).toByte(), -608667084, (-46).toShort(), -119).intern()).toString()
        }

        companion object {
            /**
             * Read only when byteTable is null, for both the length and the character loop.
             */
            private var charTableA: ShortArray? = null
            private val ENCODED_BYTES = byteArrayOf()
            /**
             * When non-null this table takes priority over charTableA for both the length and the
             * characters.
             */
            private var byteTable: ByteArray? = byteArrayOf()
            private const val BASE_OFFSET = -786847104
            private const val DELTA_KEY = -178376922
            private const val SEED = 567586083
            /**
             * Table entries are XORed with this Long and then narrowed, so only its low 8 bits
             * affect bytes and its low 16 bits affect shorts.
             */
            private const val MASK = 0x264559edf55e2f5eL

            // Decodes an obfuscated string literal.
            private fun decode(seed: Int, xorKey: Byte, offset: Int, shift: Short, lookup: Int): String {
                val state = StreamCipherState()
                val builder = StringBuilder()
                // A result of -1 is the only value that makes the length come from the tables; any
                // other value is used directly as the character count.
                var length = lookupIndex(lookup, DELTA_KEY)
                val fromTable = length == -1
                if (fromTable) {
                    val table = byteTable
                    val decoded: ByteArray?
                    if (table != null) {
                        decoded = ByteArray(table.size)
                        for (i in table.indices) {
                            // This decoded copy is only tested for null; the length read below
                            // uses the raw byteTable again.
                            decoded[i] = decodeByte(table[i].toInt())
                        }
                    } else {
                        decoded = null
                    }
                    if (decoded != null) {
                        val bytes = byteTable
                        val index = lookupIndex(offset, BASE_OFFSET)
                        val first = (bytes!![index].toLong() xor MASK).toInt().toByte()
                        // The first byte plus the adjusted DELTA_KEY is narrowed to a byte, so the
                        // count lies in -128..127.
                        length = (first + (DELTA_KEY.toLong() xor MASK).toInt()).toByte().toInt()
                    } else {
                        length = ((charTableA!![(BASE_OFFSET.toLong() xor MASK).toInt() + offset].toLong() xor MASK).toInt().toShort()
                                + (DELTA_KEY.toLong() xor MASK).toInt()).toShort().toInt()
                    }
                }
                // A length of zero or less skips all work and returns an empty string.
                if (length > 0) {
                    // The start index counts back from offset plus length and is one higher when
                    // the length came from a table; each later character reads position and then
                    // decrements it.
                    state.position = offset + length - 2 + (BASE_OFFSET.toLong() xor MASK).toInt() + (if (fromTable) 1 else 0)
                    val appended: Any
                    try {
                        var method = ReflectionCache.methodCache.get(-225920088)
                        if (method == null) {
                            val owner = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                            val zero: Byte = 0
                            method = owner.getMethod(methodName(zero, zero, zero), Any::class.java, Int::class.java, Int::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-225920088, method)
                        }
                        // The result is cast to StringBuilder below, so a different return type
                        // fails there with ClassCastException.
                        appended = (method as Method).invoke(null, state, seed, SEED, builder)
                    } catch (e: Throwable) {
                        // Method.invoke wraps thrown exceptions in InvocationTargetException;
                        // rethrowing its cause surfaces the original error, falling back to e when
                        // there is none.
                        throw e.cause ?: e
                    }
                    (appended as StringBuilder).append(state.current)
                    state.previous = state.current
                    var bytes = byteTable
                    if (bytes != null) {
                        val copy = ByteArray(bytes.size)
                        for (i in bytes.indices) {
                            copy[i] = (bytes[i].toLong() xor MASK).toInt().toByte()
                        }
                        bytes = copy
                    }
                    val useBytes = bytes != null
                    // count starts at 1 because one character is already in the builder, so the
                    // loop adds length - 1 more; length 3 gives two iterations.
                    state.count = 1
                    while (state.count < length) {
                        if (useBytes) {
                            // Each character is the unmasked entry plus shift, narrowed, XORed
                            // with xorKey, plus the previous character's code, so a change to any
                            // earlier character shifts every later one.
                            state.current = ((((byteTable!![state.position--].toLong() xor MASK).toInt().toByte() + shift).toByte().toInt()
                                    xor xorKey.toInt()) + state.previous.code).toChar()
                        } else {
                            state.current = ((((charTableA!![state.position--].toLong() xor MASK).toInt().toShort() + shift).toShort().toInt()
                                    xor xorKey.toInt()) + state.previous.code).toChar()
                        }
                        builder.append(state.current)
                        state.previous = state.current
                        state.count++
                    }
                }
                return builder.toString()
            }

            /**
             * Same cache-then-invoke pattern as decode: the Method is resolved once and then
             * reused under its key.
             */
            private fun lookupIndex(first: Int, second: Int): Int {
                try {
                    var method = ReflectionCache.methodCache.get(-2013912985)
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass('\u3a43', 1518, 41) as Class<*>
                        val size = ENCODED_BYTES.size.toByte()
                        // With lengthSeed 0, methodName builds a one-character name and never
                        // reads its source array.
                        method = owner.getMethod(methodName(0, size, (size - 4).toByte()), Int::class.java, Int::class.java)
                        ReflectionCache.methodCache.put(-2013912985, method)
                    }
                    return (method as Method).invoke(null, first, second) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            /**
             * Converts one table value to a byte through a cached reflective static method that
             * takes a single Int.
             */
            private fun decodeByte(value: Int): Byte {
                try {
                    var method = ReflectionCache.methodCache.get(26780931)
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val three = (zero + 3).toByte()
                        method = owner.getMethod(methodName(zero, three, (three - 3).toByte()), Int::class.java)
                        ReflectionCache.methodCache.put(26780931, method)
                    }
                    return (method as Method).invoke(null, value) as Byte
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Builds a reflective method name from the encoded byte table.
            private fun methodName(lengthSeed: Byte, valueSeed: Byte, indexSeed: Byte): String {
                // The name has 2 * lengthSeed + 1 characters, and each step after the first
                // subtracts the next source byte from the running value.
                val size = lengthSeed * 2 + 1
                var value = 110 - valueSeed * 2
                val source = ENCODED_BYTES
                var index = 4 - indexSeed * 4
                val bytes = ByteArray(size)
                val last = size - 1
                var position = 0
                while (true) {
                    bytes[position] = value.toByte()
                    // Breaking before the read means a one-character name never touches source;
                    // all-zero seeds give size 1, so only the start value is stored.
                    if (position == last) break
                    val b = source[index]
                    position++
                    value += -b
                    index++
                }
                // Each byte is widened as unsigned, so negative values map to chars 128..255
                // instead of sign-extended codes.
                return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
            }
        }
    }

    data class Content(
        val content: @Composable () -> Unit
    ) : _ro_fenbeto_enrollment_viewmodel_AccountFraudErrorViewModel_HiltModules_BindsModule {
        override fun toString(): String {
            val builder = StringBuilder(decode(charArrayOf(), 23).intern()).append(this.content)
            return builder.append(decode(charArrayOf('\u1928', '\u1099'), 1).intern()).toString()
        }

        /**
         * hashCode and equals both use only content, so they agree: equal instances always hash
         * the same.
         */
        override fun hashCode(): Int = this.content.hashCode()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Content) return false
            // Comparison delegates to the function object's own equals, so an instance always
            // matches another that holds the same lambda instance.
            return this.content == other.content
        }

        companion object {
            private val ENCODED_BYTES = byteArrayOf()
            private const val KEY_A = '\u3bf2'
            private const val KEY_B = '\u9eb0'
            private const val KEY_C = '\ua4c9'
            private const val KEY_D = '\u4a9f'
            private const val MASK = -0x41e128acb50fccf8L

            // Decodes an obfuscated string literal, two chars per block.
            private fun decode(chars: CharArray, length: Int): String {
                val state = PairCipherState()
                val result = CharArray(chars.size)
                // The index starts at 0 and is never advanced by this loop; only the reflective
                // call below, which receives state, can move it forward and end the loop.
                state.index = 0
                val pair = CharArray(2)
                while (state.index < chars.size) {
                    pair[0] = chars[state.index]
                    // Input is consumed in pairs, so an odd-length array would read past its end
                    // here.
                    pair[1] = chars[state.index + 1]
                    var sum = 58224
                    // Each of the 16 rounds updates the right half from the left, then the left
                    // from the new right, using shifts of 4 left and 5 right and a running sum
                    // that drops by 40503 per round, in the style of TEA decryption.
                    for (round in 0 until 16) {
                        val right = pair[1]
                        // Key chars pass through the Long mask and are narrowed back to Char, so
                        // only the low 16 bits of MASK matter.
                        val mixedLeft = (pair[0].code + sum) xor
                                ((pair[0].code shl 4) + (KEY_C.code.toLong() xor MASK).toInt().toChar().code)
                        val shiftedLeft = pair[0].code ushr 5
                        pair[1] = roundFunction(right, mixedLeft, shiftedLeft, KEY_D)
                        val left = pair[0]
                        val mixedRight = (pair[1].code + sum) xor
                                ((pair[1].code shl 4) + (KEY_A.code.toLong() xor MASK).toInt().toChar().code)
                        val shiftedRight = pair[1].code ushr 5
                        pair[0] = roundFunction(left, mixedRight, shiftedRight, KEY_B)
                        sum -= 40503
                    }
                    // Transformed halves return to the same positions, so output order matches
                    // input order.
                    result[state.index] = pair[0]
                    result[state.index + 1] = pair[1]
                    try {
                        var method = ReflectionCache.methodCache.get(-1313859182)
                        if (method == null) {
                            val owner = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                            val first: Byte = -1
                            val second = (first + 1).toByte()
                            method = owner.getMethod(methodName(first.toInt(), second.toShort(), second.toInt()), Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1313859182, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // The result is cut to length chars; length must not exceed result.size, or the
                // String constructor throws.
                return String(result, 0, length)
            }

            /**
             * Passes the char code, both mixed values and the key code to a cached reflective
             * method taking four Ints, and casts its result to Char.
             */
            private fun roundFunction(value: Char, mixed: Int, shifted: Int, key: Char): Char {
                try {
                    var method = ReflectionCache.methodCache.get(1430812162)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>)
                            .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                        ReflectionCache.methodCache.put(1430812162, method)
                    }
                    return (method as Method).invoke(null, value.code, mixed, shifted, key.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Builds a reflective method name from the encoded byte table.
            private fun methodName(start: Int, count: Short, offset: Int): String {
                // The index starts at start + 4 and is incremented before each read, so the first
                // byte used is at start + 5; the name has 4 * count + 1 characters, each adding
                // the next byte.
                var index = start + 4
                var value = 72 - offset * 3
                val size = count * 4 + 1
                val source = ENCODED_BYTES
                val bytes = ByteArray(size)
                val last = size - 1
                var position = 0
                // With count 0, as in this file's only call, size is 1, so the start value is
                // stored and the loop breaks before reading source.
                while (true) {
                    bytes[position] = value.toByte()
                    if (position == last) break
                    index++
                    val b = source[index]
                    position++
                    value += b
                }
                return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
            }
        }
    }
}
