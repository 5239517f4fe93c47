/*
 * Holds one string and renders it from toString between a prefix and a suffix that a companion
 * decoder rebuilds at runtime. The decoder maps a character table through a reflected helper and
 * reads the input in pairs, treating the table as a grid whose width comes from keyChar. Two
 * further reflected helpers supply grid positions, and a final XOR pass finishes each character.
 * decodeName builds each reflected method name, and ReflectionCache.methodCache keeps each
 * resolved Method under a fixed integer key. Each public method also advances the shared callTick
 * and callTock counters, and their parity picks branches in hashCode, read and equals.
 */
package o

import java.lang.reflect.Method

/**
 * Equality and hashing both go by the wrapped string write, so two instances holding equal strings
 * compare equal and hash alike.
 */
class DESPBEWithMD5(private val write: String) {

    /**
     * Builds prefix + write + suffix; both decoded parts are interned, so repeated calls share one
     * String instance for each.
     */
    override fun toString(): String {
        val value = write
        val prefixChars = charArrayOf()
        val prefixOut = arrayOfNulls<Any>(1)
        // decode reports through a one-slot array used as an out parameter; the decoded String
        // lands in slot 0.
        decode(0, 45, prefixChars, prefixOut)
        val prefix = (prefixOut[0] as String).intern()
        val builder = StringBuilder(prefix).append(value)
        val suffixChars = charArrayOf('\u35d7')
        val suffixOut = arrayOfNulls<Any>(1)
        decode(36, 1, suffixChars, suffixOut)
        val result = builder.append((suffixOut[0] as String).intern()).toString()
        // The counters stay within 0..127 through % 128; for example callTick 10 gives 129, and
        // 129 % 128 stores 1 in callTock.
        val counter = callTick + 119
        callTock = counter % 128
        return result
    }

    /**
     * The returned value is write.hashCode(), which matches equals comparing write, so equal
     * objects share a hash.
     */
    override fun hashCode(): Int {
        val counter = callTock + 31
        callTick = counter % 128
        val hash: Int
        if (counter % 2 != 0) {
            hash = write.hashCode()
            val trap = 21 / 0
        } else {
            hash = write.hashCode()
        }
        val next = callTick + 95
        callTock = next % 128
        if (next % 2 == 0) {
            val trap = 58 / 0
        }
        return hash
    }

    /**
     * Returns the wrapped string and advances both counters, callTock first and then callTick from
     * it.
     */
    fun read(): String {
        val counter = callTick + 71
        callTock = counter % 128
        val value = write
        val next = callTock + 81
        callTick = next % 128
        if (next % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return value
    }

    /**
     * For a different object, only another DESPBEWithMD5 with an equal write string gives true.
     * For the same reference, the parity of callTock + 45 decides: callTock 1 gives 46, which is
     * even, so the result is true.
     */
    override fun equals(other: Any?): Boolean {
        var result = false
        if (this !== other) {
            // This also covers null, because null is not an instance; both counters still advance
            // before false is returned.
            if (other !is DESPBEWithMD5) {
                val counter = callTick + 79
                callTock = counter % 128
                val next = callTock + 47
                callTick = next % 128
                return result
            }
            // Kotlin's == on String calls equals, so the content is compared, not the reference.
            if (write == other.write) {
                result = true
            }
        } else {
            val counter = callTock + 45
            callTick = counter % 128
            if (counter % 2 == 0) {
                result = true
            }
        }
        return result
    }

    companion object {
        /**
         * Supplies the running sums in decodeName, and its element at index 3 seeds each name key.
         */
        private val nameBytes = byteArrayOf()

        private val nameSeed = 201
        /**
         * Parity counters for the decode loops, wrapped to 0..127 like the call counters.
         */
        private var decodeTick = 0
        private var decodeTock = 1

        private var callTick = 0
        private var callTock = 1
        /**
         * Source characters for the lookup table; when it is null, the table stays null as well.
         */
        private var alphabet: CharArray? = charArrayOf()
        /**
         * Mapped through toTableChar, its code becomes the grid width used in decode.
         */
        private var keyChar = '\u54b1'

        // Decodes an obfuscated string through a character grid and stores it in out[0].
        private fun decode(shift: Byte, length: Int, input: CharArray, out: Array<Any?>) {
            // A mutable copy of length, because an odd final character is handled on its own and
            // count then drops to an even value.
            var count = length
            val state = DecodeState()
            val source = alphabet
            val table: CharArray?
            if (source != null) {
                val size = source.size
                table = CharArray(size)
                var i = 0
                while (i < size) {
                    val counter = decodeTick + 1
                    decodeTock = counter % 128
                    if (counter % 2 == 0) {
                        table[i] = toTableChar(source[i])
                        i--
                        continue
                    }
                    table[i] = toTableChar(source[i])
                    i++
                }
            } else {
                table = source
            }
            // A table position is row * width + col; with width 8, row 2 and col 3 give index 19.
            val width = toTableChar(keyChar).code
            val result = CharArray(count)
            // For an odd length, the last character is shifted back by shift on its own. With
            // length 1 and shift 36, count becomes 0, result[0] = input[0] - 36, and the pair loop
            // is skipped because count > 1 fails.
            if (count % 2 != 0) {
                count--
                result[count] = (input[count].code - shift).toChar()
            }
            if (count > 1) {
                val counter = decodeTick + 91
                decodeTock = counter % 128
                state.index = 0
                // Walks input two characters at a time, at index and index + 1, which is why count
                // must be even here.
                while (state.index < count) {
                    state.firstChar = input[state.index]
                    state.secondChar = input[state.index + 1]
                    // When both characters of a pair are equal, no grid lookup is done; the else
                    // branch subtracts shift from each of them.
                    if (state.firstChar == state.secondChar) {
                        val pairCounter = decodeTock + 35
                        decodeTick = pairCounter % 128
                        if (pairCounter % 2 != 0) {
                            result[state.index] = (state.firstChar.code + shift).toChar()
                            result[state.index shr 1] = (state.secondChar.code * shift).toChar()
                        } else {
                            result[state.index] = (state.firstChar.code - shift).toChar()
                            result[state.index + 1] = (state.secondChar.code - shift).toChar()
                        }
                    } else {
                        // The helper receives state and width several times, and its Int result is
                        // compared with state.colB below.
                        val position: Int = try {
                            val args = arrayOf<Any?>(
                                state, state, width, state, state, width, state,
                                state, width, state, state, width, state
                            )
                            // On the first call, the owner class is found, the method name is
                            // decoded, and getMethod is run with the 13-parameter signature; the
                            // Method is then cached under this key, so later pairs skip the
                            // lookup.
                            var method: Any? = ReflectionCache.methodCache.get(-40273166)
                            if (method == null) {
                                val owner = ReflectionCache.findClass('\ue776', 1352, 16) as Class<*>
                                val nameKey = (nameBytes[3] - 1).toByte()
                                val repeatKey = nameKey
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(
                                    nameKey.toShort(),
                                    repeatKey.toShort(),
                                    (repeatKey.toInt() or 0x35).toByte().toShort(),
                                    nameOut
                                )
                                method = owner.getMethod(
                                    nameOut[0] as String,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methodCache.put(-40273166, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            // Method.invoke wraps a thrown exception, so the cause is rethrown to
                            // surface the helper's own exception; if there is no cause, e itself
                            // is thrown.
                            throw e.cause ?: e
                        }
                        if (position != state.colB) {
                            // Same row: each column moves one step left with wraparound through
                            // (col + width - 1) % width; with width 8, col 0 becomes 7 and col 3
                            // becomes 2.
                            if (state.rowA == state.rowB) {
                                state.colA = (state.colA + width - 1) % width
                                state.colB = (state.colB + width - 1) % width
                                val firstPos = state.rowA * width + state.colA
                                val secondPos = state.rowB * width + state.colB
                                result[state.index] = table!![firstPos]
                                result[state.index + 1] = table[secondPos]
                            } else {
                                // Different rows: the columns are swapped, so each output
                                // character comes from the opposite corner of the rectangle the
                                // two positions span.
                                val firstPos = state.rowA * width + state.colB
                                val secondPos = state.rowB * width + state.colA
                                result[state.index] = table!![firstPos]
                                result[state.index + 1] = table[secondPos]
                            }
                        } else {
                            // Here the first output index comes straight from the second helper,
                            // cached under its own key with an 11-parameter signature, and the
                            // second uses rowB and colB.
                            val firstPos: Int = try {
                                val args = arrayOf<Any?>(
                                    state, state, width, width, state, state,
                                    width, width, state, width, state
                                )
                                var method: Any? = ReflectionCache.methodCache.get(2034981593)
                                if (method == null) {
                                    val owner = ReflectionCache.findClass('\u0000', 147, 14) as Class<*>
                                    val nameKey = (nameBytes[3] - 1).toByte()
                                    val repeatKey = nameKey
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeName(
                                        nameKey.toShort(),
                                        repeatKey.toShort(),
                                        (repeatKey.toInt() or 0x33).toByte().toShort(),
                                        nameOut
                                    )
                                    method = owner.getMethod(
                                        nameOut[0] as String,
                                        Any::class.java,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java
                                    )
                                    ReflectionCache.methodCache.put(2034981593, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondPos = state.rowB * width + state.colB
                            result[state.index] = table!![firstPos]
                            result[state.index + 1] = table[secondPos]
                        }
                    }
                    // Moves to the next pair, so the loop stops once index reaches count.
                    state.index += 2
                }
            }
            // Final pass over every slot: the parity of decodeTick + 21 picks either XOR 0x497b
            // with a jump of 24 slots, or XOR 0x359a with a step of one.
            var i = 0
            while (i < result.size) {
                val counter = decodeTick + 21
                decodeTock = counter % 128
                if (counter % 2 == 0) {
                    result[i] = (result[i].code xor 0x497b).toChar()
                    i += 24
                    continue
                }
                result[i] = (result[i].code xor 0x359a).toChar()
                i++
            }
            out[0] = String(result)
        }

        // Maps a character through a reflectively resolved method.
        private fun toTableChar(source: Char): Char {
            // Maps one character code through a reflected single-int method that returns a Char;
            // the Method is cached under key 592732776, and failures are unwrapped as in decode.
            try {
                val args = arrayOf<Any?>(source.code)
                var method: Any? = ReflectionCache.methodCache.get(592732776)
                if (method == null) {
                    val owner = ReflectionCache.findClass('\ud32b', 419, 37) as Class<*>
                    val nameKey = (nameBytes[3] - 1).toByte()
                    val repeatKey = nameKey
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(nameKey.toShort(), repeatKey.toShort(), repeatKey.toShort(), nameOut)
                    method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(592732776, method)
                }
                return (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a method name from running sums over nameBytes and stores it in out[0].
        private fun decodeName(offsetKey: Short, lengthKey: Short, baseKey: Short, out: Array<Any?>) {
            // The three keys set the start value, the read offset and the output size: size = 1 -
            // 3 * lengthKey, so lengthKey -2 gives 7 bytes, and offset = 4 - 2 * offsetKey.
            var value = 118 - baseKey
            val offset = 4 - offsetKey * 2
            val bytes = nameBytes
            val size = 1 - lengthKey * 3
            val result = ByteArray(size)
            val last = size - 1
            var written: Int
            var position: Int
            if (bytes == null) {
                written = 0
                position = offset
                position++
                value = last + offset
            } else {
                written = 0
                position = offset
            }
            // Each step writes the current value as a byte, then adds the next nameBytes entry to
            // it; a value of 100 followed by a byte of 5 writes 105 next.
            while (true) {
                result[written] = value.toByte()
                if (written == last) {
                    // ISO_8859_1 turns each byte into exactly one char with code 0..255, so the
                    // name keeps the same length as the byte array.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val step = bytes[position]
                written++
                position++
                value += step
            }
        }
    }
}
