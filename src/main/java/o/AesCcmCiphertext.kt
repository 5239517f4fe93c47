/*
 * Wraps one string value: equality and hash code follow that value, and toString places it between
 * a prefix and a suffix that decode builds at each call. decode turns key, state and data char
 * arrays into text one char at a time. Each step calls static methods that are looked up by
 * reflection and cached in ReflectionRegistry.methodCache, and it writes their results back into
 * copies of the arrays. The companion counters are shared by every instance, and each accessor
 * changes them as a side effect. decodeName builds the method names that the lookups need.
 */
package o

import java.lang.reflect.Method

class AesCcmCiphertext(private val value: String) {

    override fun toString(): String {
        // decode returns its text through a one-element array, and the cast to String relies on
        // decode filling slot 0 as its final step.
        val prefixOut = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 1612768102, charArrayOf(), '\u0000', charArrayOf(), prefixOut)
        val builder = StringBuilder((prefixOut[0] as String).intern()).append(value)
        val suffixOut = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 1526958409, charArrayOf('\ufb5f'), '\ud0e0', charArrayOf(), suffixOut)
        val text = builder.append((suffixOut[0] as String).intern()).toString()
        // With accessTick at 0, step is 59 and accessTock becomes 59; 59 is odd, so the string is
        // returned.
        val step = accessTick + 59
        accessTock = step % 128
        // Throws NullPointerException when the step is even.
        if (step % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return text
    }

    override fun hashCode(): Int {
        // The counters change around the hash, but the result is only value.hashCode(), so equal
        // values give equal hashes, matching equals.
        val before = accessTock + 35
        accessTick = before % 128
        val hashCode = value.hashCode()
        val after = accessTock + 63
        accessTick = after % 128
        return hashCode
    }

    fun readValue(): String {
        // This follows the same counter step as toString, so the parity of accessTick at the
        // moment of the call decides whether it throws.
        val step = accessTick + 59
        accessTock = step % 128
        val result = value
        // Throws NullPointerException when the step is even.
        if (step % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        val next = accessTock + 13
        accessTick = next % 128
        return result
    }

    override fun equals(other: Any?): Boolean {
        // Only the identity path touches the counters; other comparisons leave them unchanged.
        if (this === other) {
            val first = accessTock + 31
            accessTick = first % 128
            val second = accessTick + 41
            accessTock = second % 128
            return true
        }
        // Null and other types give false; otherwise the two strings are compared by content.
        if (other !is AesCcmCiphertext) return false
        return value == other.value
    }

    companion object {
        private val nameTable: ByteArray = byteArrayOf()
        private val nameTableSeed: Int = 185
        private var decodeTick: Int = 0
        private var decodeTock: Int = 1
        /**
         * These hold remainders mod 128 from non-negative sums, so after their first update they
         * stay within 0..127.
         */
        private var accessTick: Int = 0
        private var accessTock: Int = 1
        /**
         * decode XORs each of these three keys with the same 64-bit mask for every output char.
         */
        private val longKey: Long = 9091969481185780490L
        private val intKey: Int = 1657103114
        private val charKey: Char = '\uc570'

        /**
         * Decodes [data] with copies of [state] and [key] and stores the resulting string in out[0].
         */
        private fun decode(state: CharArray, offset: Int, data: CharArray, seed: Char, key: CharArray, out: Array<Any?>) {
            // cipherState carries position and lastChar between the reflected calls within one
            // decode.
            val cipherState = CipherState()
            // The copies are changed during the loop, so the caller's arrays stay unchanged; the
            // seed is folded into the first key char and the offset, cut to 16 bits, is added to
            // the third state char.
            val keyCopy = CharArray(key.size)
            val stateCopy = CharArray(state.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(state, 0, stateCopy, 0, stateCopy.size)
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            stateCopy[2] = (stateCopy[2].code + offset.toChar().code).toChar()
            val length = data.size
            val result = CharArray(length)
            cipherState.position = 0
            val entry = decodeTock + 91
            decodeTick = entry % 128
            // Each pass produces one output char, and position only advances at the end of the
            // pass.
            while (cipherState.position < length) {
                val step = decodeTick + 119
                decodeTock = step % 128

                val stateIndex = try {
                    // A method is resolved on its first use only; later passes and later decode
                    // calls reuse the cached Method for that id.
                    var method = ReflectionRegistry.methodCache.get(-818761910)
                    if (method == null) {
                        val owner = ReflectionRegistry.loadClass('\uc39f', 589, 59) as Class<*>
                        val first: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(first, first.toInt(), first, nameOut)
                        method = owner.getMethod(nameOut[0] as String, Any::class.java)
                        ReflectionRegistry.methodCache.put(-818761910, method)
                    }
                    (method as Method).invoke(null, cipherState) as Int
                } catch (e: Throwable) {
                    // This unwraps the reflection wrapper so the callee's own exception
                    // propagates, and a throwable without a cause is rethrown unchanged.
                    throw e.cause ?: e
                }

                val keyIndex = try {
                    var method = ReflectionRegistry.methodCache.get(-1356573093)
                    if (method == null) {
                        method = (ReflectionRegistry.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionRegistry.methodCache.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, cipherState) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // The key index cycles every four positions, so position 5 reads keyCopy[1].
                val keyMix = keyCopy[cipherState.position % 4].code * 32718
                val stateChar = stateCopy[stateIndex]
                try {
                    var method = ReflectionRegistry.methodCache.get(1813657188)
                    if (method == null) {
                        method = (ReflectionRegistry.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionRegistry.methodCache.put(1813657188, method)
                    }
                    (method as Method).invoke(null, cipherState, keyMix, stateChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val keyMix2 = keyCopy[keyIndex].code * 32718
                val stateChar2 = stateCopy[stateIndex]
                val nextChar = try {
                    var method = ReflectionRegistry.methodCache.get(-1139470247)
                    if (method == null) {
                        val owner = ReflectionRegistry.loadClass('\uf425', 1336, 16) as Class<*>
                        val first: Byte = 0
                        val second = (first + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(first, second.toInt(), (second - 1).toByte(), nameOut)
                        method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionRegistry.methodCache.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, keyMix2, stateChar2.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // Writing back into the state and key copies makes each later char depend on the
                // ones before it.
                stateCopy[keyIndex] = nextChar
                keyCopy[keyIndex] = cipherState.lastChar
                // The output char is the data char XORed with the updated key char and the three
                // masked keys; the final toInt().toChar() keeps the low 16 bits.
                result[cipherState.position] = (data[cipherState.position].code.toLong() xor
                        keyCopy[keyIndex].code.toLong() xor
                        (longKey xor 0x7e2d2a1262c5630aL) xor
                        (intKey.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                        (charKey.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                cipherState.position++
            }
            out[0] = String(result)
        }

        /**
         * Builds a string from [nameTable] and stores it in out[0].
         */
        private fun decodeName(tableStart: Byte, base: Int, lengthKey: Byte, out: Array<Any?>) {
            // Both callers pass lengthKey 0, which gives length 1, so one byte is stored and the
            // loop returns before it reads the table.
            val length = 1 - lengthKey * 3
            val table = nameTable
            var tableIndex = tableStart * 2 + 4
            var current = base * 7 + 114
            var index = -1
            val bytes = ByteArray(length)
            val last = length - 1
            if (table == null) {
                current += last
                tableIndex++
            }
            while (true) {
                index++
                bytes[index] = current.toByte()
                if (index == last) {
                    // ISO-8859-1 maps every byte to the char of the same unsigned value.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Each further byte is the previous value plus the next table entry, so the table
                // holds differences.
                current += table[tableIndex]
                tableIndex++
            }
        }
    }
}
