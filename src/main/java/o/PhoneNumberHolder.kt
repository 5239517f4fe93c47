/*
 * Wraps a phone number whose equality and hash come from the string alone, and whose text form
 * puts a decrypted prefix and suffix around it. In the companion, decryptChunks first builds a key
 * table by passing each lookupTable entry through a method found by reflection. It then runs
 * sixteen rounds on each two-word block, with a reflective step per round, and all blocks share
 * one BlockCipherState. ReflectionCache.methodCache keeps each Method it finds, so each lookup
 * happens only once per key.
 */
package o

import java.lang.reflect.Method

class PhoneNumberHolder(private val phoneNumber: String) {
    /**
     * Builds the text as prefix, then number, then suffix, and interns each decrypted part before
     * appending it.
     */
    override fun toString(): String {
        val phoneNumber = this.phoneNumber
        val prefixWords = intArrayOf()
        val prefixOut = arrayOfNulls<Any>(1)
        // decryptChunks writes its string into out[0], so each call needs a fresh one-slot array,
        // which is then cast back to String.
        decryptChunks(prefixWords, 25, prefixOut)
        val builder = StringBuilder((prefixOut[0] as String).intern()).append(phoneNumber)
        // Two words make one block of four chars, and offset 1 keeps only the first of them.
        val suffixWords = intArrayOf(533611406, 537062223)
        val suffixOut = arrayOfNulls<Any>(1)
        decryptChunks(suffixWords, 1, suffixOut)
        return builder.append((suffixOut[0] as String).intern()).toString()
    }

    /**
     * Hashes only phoneNumber, matching equals, so equal holders share a hash code.
     */
    override fun hashCode(): Int = phoneNumber.hashCode()

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is PhoneNumberHolder -> false
        else -> phoneNumber == other.phoneNumber
    }

    companion object {
        /**
         * Source of the key table: decryptChunks maps every entry to an Int, and the rounds read
         * indexes 0 to 17 of the result.
         */
        private var lookupTable: IntArray = intArrayOf()
        private val ENCODED_BYTES = byteArrayOf()
        private val MASK_VALUE = 183

        // Rebuilds a reflective method name from ENCODED_BYTES, one byte per step.
        private fun decodeString(b: kotlin.Byte, i: kotlin.Int, s: kotlin.Short, os: kotlin.Array<kotlin.Any?>) {
            // Each step stores current as a byte, then moves i2 forward and subtracts the byte
            // there. With i = 0 the length is 1, so only the start value built from s is stored
            // and ENCODED_BYTES is never read.
            var i2 = b + 4
            val length = 1 - (i * 2)
            val bs = ENCODED_BYTES
            var current = 103 - (s * 3)
            val decoded = ByteArray(length)
            val last = length - 1
            var i3 = 0
            while (true) {
                decoded[i3] = current.toByte()
                i2++
                if (i3 == last) {
                    os[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                val step = bs[i2]
                i3++
                current += -step
            }
        }

        // Decrypts the packed words two at a time and stores the first `offset` chars in out[0].
        private fun decryptChunks(words: kotlin.IntArray, offset: kotlin.Int, out: kotlin.Array<kotlin.Any?>) {
            val state = BlockCipherState()
            val chars = CharArray(4)
            // Each Int word carries two 16-bit chars, so the output holds twice as many chars as
            // there are words.
            val result = CharArray(words.size shl 1)
            val fallback = PhoneNumberHolder.lookupTable
            val mapped = IntArray(fallback.size)
            for (idx in fallback.indices) {
                mapped[idx] = try {
                    val args = arrayOf<Any?>(fallback[idx])
                    // The Method is cached under a fixed key, so the class load, the name decoding
                    // and getMethod run only on the first miss.
                    var lookupField = ReflectionCache.methodCache.get(-1907295932)
                    if (lookupField == null) {
                        val clazz = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                        val seed = (-1).toByte()
                        val next = (seed + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeString(seed, next.toInt(), next.toShort(), nameOut)
                        lookupField = clazz.getMethod(nameOut[0] as String, Int::class.java)
                        ReflectionCache.methodCache.put(-1907295932, lookupField)
                    }
                    (lookupField as Method).invoke(null, *args) as kotlin.Int
                } catch (e: Throwable) {
                    // A reflective call wraps its failure. When a cause is present it is rethrown,
                    // and otherwise the Throwable itself is thrown.
                    val cause = e.cause
                    when (cause) {
                        null -> throw e
                        else -> throw cause
                    }
                }
            }
            val receiver = IntArray(mapped.size)
            val source = IntArray(fallback.size)
            for (idx in fallback.indices) {
                source[idx] = try {
                    val args = arrayOf<Any?>(fallback[idx])
                    var lookupField = ReflectionCache.methodCache.get(-1907295932)
                    if (lookupField == null) {
                        val clazz = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                        val seed = (-1).toByte()
                        val next = (seed + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeString(seed, next.toInt(), next.toShort(), nameOut)
                        lookupField = clazz.getMethod(nameOut[0] as String, Int::class.java)
                        ReflectionCache.methodCache.put(-1907295932, lookupField)
                    }
                    (lookupField as Method).invoke(null, *args) as kotlin.Int
                } catch (e: Throwable) {
                    val cause = e.cause
                    when (cause) {
                        null -> throw e
                        else -> throw cause
                    }
                }
            }
            // receiver becomes the key table for every block and round. It is sized from
            // lookupTable and must have at least 18 entries.
            System.arraycopy(source, 0, receiver, 0, receiver.size)
            state.index = 0
            // Nothing in this method advances state.index, so the loop relies on the call after
            // each block to move it on by 2.
            while (state.index < words.size) {
                // Splits both words into high and low 16-bit halves and joins them again. For
                // example, the word 0x00010002 gives chars 1 and 2, and left is 0x00010002 again.
                chars[0] = (words[state.index] shr 16).toChar()
                chars[1] = words[state.index].toChar()
                chars[2] = (words[state.index + 1] shr 16).toChar()
                chars[3] = words[state.index + 1].toChar()
                state.left = (chars[0].code shl 16) + chars[1].code
                state.right = (chars[2].code shl 16) + chars[3].code
                BlockCipherState.mixKeys(receiver)
                var round = 0
                // Each round XORs key entry round into left and passes the mixed word and the
                // shared state to a reflective step. It then moves right into left and puts the
                // step's result in right.
                while (round < 16) {
                    state.left = state.left xor receiver[round]
                    val write = BlockCipherState.mixWord(state.left)
                    val invoke = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = state
                        args[2] = state
                        args[1] = write
                        args[0] = state
                        var lookupField = ReflectionCache.methodCache.get(-1961624268)
                        if (lookupField == null) {
                            val clazz = ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>
                            lookupField = clazz.getMethod("", Any::class.java, Int::class.java, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1961624268, lookupField)
                        }
                        (lookupField as Method).invoke(null, *args) as kotlin.Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        when (cause) {
                            null -> throw e
                            else -> throw cause
                        }
                    }
                    state.left = state.right
                    state.right = invoke
                    round++
                }
                // After the last round the halves are swapped back, and key entries 16 and 17 are
                // mixed in, so each block uses all 18 key entries.
                val tmp = state.left
                state.left = state.right
                state.right = tmp
                state.right = state.right xor receiver[16]
                state.left = state.left xor receiver[17]
                val block = kotlin.intArrayOf(state.left, state.right)
                chars[0] = (state.left ushr 16).toChar()
                chars[1] = state.left.toChar()
                chars[2] = (state.right ushr 16).toChar()
                chars[3] = state.right.toChar()
                // mixKeys runs on the shared key table both before and after the rounds of every
                // block, so any change it makes carries into later blocks.
                BlockCipherState.mixKeys(receiver)
                // The block at state.index fills result from index*2 to index*2+3. With index 0,
                // words 0 and 1 fill result 0 to 3.
                result[state.index * 2] = chars[0]
                result[(state.index * 2) + 1] = chars[1]
                result[(state.index * 2) + 2] = chars[2]
                result[(state.index * 2) + 3] = chars[3]
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var lookupField = ReflectionCache.methodCache.get(1839068945)
                    if (lookupField == null) {
                        lookupField = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1839068945, lookupField)
                    }
                    (lookupField as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    when (cause) {
                        null -> throw e
                        else -> throw cause
                    }
                }
            }
            // Only the first offset chars are kept, so offset may not exceed twice the word count.
            out[0] = String(result, 0, offset)
        }
    }
}
