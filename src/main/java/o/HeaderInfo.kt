/*
 * Wraps a string value, with equality and hashing based only on that value, and carries a private
 * routine that turns encoded char arrays into the pieces of toString. The decoder runs each
 * two-char block through keyed rounds whose mixing step is a static method fetched by reflection
 * and cached in ReflectionCache under an integer key. A second cached reflective method advances
 * the shared cursor between blocks. The companion counters are rewritten on most calls and kept in
 * 0..127 by the modulo. Apart from the branch choices in hashCode and decodeText, they do not
 * affect any returned value.
 */
package o

import java.lang.reflect.Method

/**
 * Two instances are equal exactly when their wrapped strings are equal, and hashCode uses the same
 * string, so the pair stays consistent for hash-based collections.
 */
class HeaderInfo(private val value: String) {
    override fun equals(other: Any?): Boolean {
        // Starts as true so that comparing an instance with itself returns without looking at the
        // value.
        var z = true
        val i = callParity + 41
        callCounter = i % 128
        if (this !== other) {
            if (other !is HeaderInfo) {
                val i1 = callParity + 73
                callCounter = i1 % 128
                z = false
            } else if (value != other.value) {
                val i1 = callParity + 35
                callCounter = i1 % 128
                z = false
            }
        }
        return z
    }

    override fun hashCode(): Int {
        val i = callParity + 9
        callCounter = i % 128
        // The hash is taken before the parity check, so the returned number depends only on the
        // wrapped string.
        val hashCode: Int = value.hashCode()
        if (i % 2 != 0) {
            // Integer division by zero: this branch always throws ArithmeticException
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val trap = 89 / 0
        }
        return hashCode
    }

    override fun toString(): String {
        // The result is a decoded prefix, then the raw value, then a decoded suffix, each decoded
        // piece interned before it is appended.
        val value = this.value
        val prefixOut = arrayOfNulls<Any>(1)
        decodeText(charArrayOf(), 43, prefixOut)
        val prefix = (prefixOut[0] as String).intern()
        val builder = StringBuilder(prefix).append(value)
        val suffixOut = arrayOfNulls<Any>(1)
        decodeText(charArrayOf('\u3853', '\ube7f'), 1, suffixOut)
        val read: String = builder.append((suffixOut[0] as String).intern()).toString()
        val i = callCounter + 41
        callParity = i % 128
        return read
    }

    /**
     * Returns the wrapped string unchanged; the counter writes around it have no effect on the
     * result.
     */
    fun decodeBytes(): String {
        val i = callCounter + 83
        callParity = i % 128
        val read: String = value
        val i1 = callCounter + 23
        callParity = i1 % 128
        return read
    }

    private companion object {
        /**
         * decodeParity is written from decodeCounter plus a constant, and callCounter and
         * callParity are each written from the other plus a constant, all modulo 128.
         */
        private var decodeCounter = 0

        private var decodeParity = 1

        private var callCounter = 0

        private var callParity = 1

        /**
         * Byte table that the private decodeBytes reads its per-byte steps from.
         */
        private val EMPTY_BYTES = ByteArray(0)

        private const val MAGIC_KEY = 243

        // Round keys of the string cipher; each pair feeds one half of a round.
        private var secondRoundKey = '\ud82b'

        private var secondMixKey = '\u8dfe'

        private var firstRoundKey = '\u92ec'

        private var firstMixKey = '\uc6c3'

        // Builds a method name from the byte table, one byte per step.
        private fun decodeBytes(offset: Int, seed: Byte, count: Short, out: Array<Any?>) {
            val table = EMPTY_BYTES
            // The output holds count * 2 + 1 bytes; for count 3 that is 7 bytes, with six table
            // steps read, one after each of the first six bytes.
            val length = count * 2 + 1
            // Table reading starts at offset * 2 + 4 and the first byte is seed * 3 + 72; each
            // later byte is the previous running value minus the next table entry.
            var index = offset * 2 + 4
            var value = seed * 3 + 72
            val bytes = ByteArray(length)
            var position: Int
            if (table == null) {
                position = 0
                value = index + -length
                index++
            } else {
                position = 0
            }
            while (true) {
                val next = position + 1
                // toByte keeps only the low eight bits, so a running value outside the byte range
                // wraps around.
                bytes[position] = value.toByte()
                if (next == length) {
                    // The String(bytes, hibyte) constructor with hibyte 0 turns each byte into one
                    // char in the range 0..255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val step = table[index]
                position = next
                value += -step
                index++
            }
        }

        // Decrypts the two-char blocks of [encoded] and keeps the first [length] chars.
        private fun decodeText(encoded: CharArray, length: Int, out: Array<Any?>) {
            // The cursor's position is the index of the current two-char block; it is moved
            // forward only by the reflective call at the end of each pass, and the loop relies on
            // that call to end.
            val cursor = CipherCursor()
            // Output is sized like the input and blocks are read in pairs, so an odd input size
            // would index past the end on the last block.
            val decoded = CharArray(encoded.size)
            cursor.position = 0
            val block = CharArray(2)
            val entry = decodeCounter + 25
            decodeParity = entry % 128
            while (cursor.position < encoded.size) {
                val step = decodeCounter + 71
                decodeParity = step % 128
                var sum: Int
                var round: Int
                // The parity of decodeCounter + 71 picks how the block is loaded and whether
                // sixteen or fifteen rounds run; decodeCounter is never written here, so every
                // block in one call takes the same branch.
                if (step % 2 != 0) {
                    block[0] = encoded[cursor.position]
                    block[1] = encoded[cursor.position + 1]
                    // Each round subtracts 40503 from sum in Int arithmetic; after the first round
                    // it is 58224 - 40503 = 17721, and after the second it is negative.
                    sum = 58224
                    round = 0
                } else {
                    block[1] = encoded[cursor.position]
                    block[0] = encoded[cursor.position + 0]
                    sum = 58224
                    round = 1
                }
                while (round < 16) {
                    val right = block[1]
                    // Each half-round mixes the other half's code with sum and with that half
                    // shifted left by four plus a round key. The round key is XORed with a 64-bit
                    // constant and cut to its low 16 bits by toChar. The reflective method then
                    // gets this mix, the unchanged half, a right shift by five and a mix key, and
                    // its Char result replaces the half.
                    val mixed = (block[0].code + sum) xor
                        ((block[0].code shl 4) +
                            (firstRoundKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shifted = block[0].code ushr 5
                    val newRight = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = firstMixKey.code
                        args[2] = shifted
                        args[1] = mixed
                        args[0] = right.code
                        // The method is looked up once under this key and cached, so later rounds
                        // and calls skip class loading and getMethod.
                        var method = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps failures in InvocationTargetException; rethrowing
                        // the cause gives callers the invoked method's own exception.
                        throw e.cause ?: e
                    }
                    // The right half is replaced first, and its new value feeds the left half's
                    // update in the same round.
                    block[1] = newRight
                    val left = block[0]
                    val mixed1 = (block[1].code + sum) xor
                        ((block[1].code shl 4) +
                            (secondRoundKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shifted1 = block[1].code ushr 5
                    val newLeft = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = secondMixKey.code
                        args[2] = shifted1
                        args[1] = mixed1
                        args[0] = left.code
                        var method = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = newLeft
                    sum -= 40503
                    round++
                }
                // The finished block is written back at the same position it was read from.
                decoded[cursor.position] = block[0]
                decoded[cursor.position + 1] = block[1]
                // Advances the cursor to the next block
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    // This cursor-advancing method is cached under its own key, separate from the
                    // round method.
                    var method = ReflectionCache.methods.get(-1313859182)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val seed: Byte = 0
                        val seedByte: Byte = seed
                        val nameOut = arrayOfNulls<Any>(1)
                        // With a zero count the name is one byte long and no table entry is read.
                        decodeBytes(seed.toInt(), seedByte, seedByte.toShort(), nameOut)
                        // Both parameters are Object, and the same cursor is passed as each
                        // argument.
                        method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val next = decodeCounter + 19
                decodeParity = next % 128
            }
            // Only the first length chars are kept, so length must not exceed the input size, or
            // the String constructor throws.
            out[0] = String(decoded, 0, length)
        }
    }
}
