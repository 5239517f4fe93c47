/*
 * Holds one status string, which read() returns and which alone decides equality, hashing and the
 * text form. toString builds its text around two fragments that decodeString decodes on each call.
 * decodeString runs a 16-round loop over each pair of chars. Its round function and the step that
 * moves its cursor are static methods found by reflection and cached in ReflectionCache.methods
 * under fixed integer keys, so each lookup happens once per key. decrypt and decryptString work
 * the same way, with helpers cached in MethodCache, over the chars after a four-char prefix.
 */
package app

import o.DocumentProcessingUseCaseResult
import o.CharDecodeCursor as MRTDData
import java.lang.reflect.Method

class StatusResponse(
    @field:DocumentProcessingUseCaseResult(RemoteActionCompatParcelizer = "status") private val status: String
) {
    fun read(): String = status

    /**
     * Hash and equality use only status, so two instances with equal strings act as the same key
     * in maps and sets.
     */
    override fun hashCode(): Int = status.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The is-check is false for null, so equals(null) returns false without touching status.
        if (other !is StatusResponse) return false
        return status == other.status
    }

    override fun toString(): String {
        // The prefix is decoded and interned on every call, and status is appended between it and
        // the decoded suffix.
        val builder = StringBuilder(decodeString(charArrayOf(), 33).intern()).append(status)
        return builder.append(decodeString(charArrayOf('\u873f', '\u1cbb'), 1).intern()).toString()
    }

    companion object {
        // Key material of the string cipher
        private var firstRoundKey: Char = '\ufb56'
        private var firstMixKey: Char = '\u8a6b'
        private var secondRoundKey: Char = '\ua318'
        private var secondMixKey: Char = '\uf418'
        /**
         * Each round key's char code is XORed with keyMask and cut to a char before it is added to
         * the shifted block half.
         */
        private val keyMask: Long = 0xbe1ed7534af03308uL.toLong()

        private val nameData: ByteArray = byteArrayOf()

        // Decodes an obfuscated string: every pair of chars is one 16-round cipher block,
        // whose round function is looked up reflectively.
        private fun decodeString(encoded: CharArray, length: Int): String {
            // Only the reflected call at the end of each block moves position. Each step reads
            // position + 1, so the input must have an even length.
            val cursor = DecodeCursor()
            val decoded = CharArray(encoded.size)
            cursor.position = 0
            val block = CharArray(2)
            while (cursor.position < encoded.size) {
                block[0] = encoded[cursor.position]
                block[1] = encoded[cursor.position + 1]
                // sum starts at 58224 and drops by 40503 per round: 17721 after round 0, then
                // -22782. Both halves mix it in every round.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = block[1]
                    // block[1] is rebuilt from block[0], then block[0] from the new block[1]. The
                    // two assignments depend on this order.
                    block[1] = invokeCharCipher(
                        right.code,
                        (block[0].code + sum) xor
                            ((block[0].code shl 4) + (firstRoundKey.code.toLong() xor keyMask).toInt().toChar().code),
                        block[0].code ushr 5,
                        firstMixKey.code
                    )
                    val left = block[0]
                    block[0] = invokeCharCipher(
                        left.code,
                        (block[1].code + sum) xor
                            ((block[1].code shl 4) + (secondRoundKey.code.toLong() xor keyMask).toInt().toChar().code),
                        block[1].code ushr 5,
                        secondMixKey.code
                    )
                    sum -= 40503
                }
                decoded[cursor.position] = block[0]
                decoded[cursor.position + 1] = block[1]
                // Moves the cursor on to the next block
                try {
                    // A cache hit skips loading the class and looking up the Method. A miss loads
                    // both and stores the Method for later blocks.
                    var method = ReflectionCache.methods.get(-1313859182)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        method = owner.getMethod(decodeBytes(0, 0, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    // Reflection wraps exceptions from the target in InvocationTargetException.
                    // Rethrowing the cause hands callers the original exception.
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept. Decoded chars past length are dropped.
            return String(decoded, 0, length)
        }

        /**
         * Passes the four ints to a reflected static method, caches it under 1430812162, and casts
         * its result to Char.
         */
        private fun invokeCharCipher(value: Int, mixed: Int, shifted: Int, key: Int): Char {
            try {
                var method = ReflectionCache.methods.get(1430812162)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                        .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                    ReflectionCache.methods.put(1430812162, method)
                }
                return (method as Method).invoke(null, value, mixed, shifted, key) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun decodeBytes(valueOffset: Byte, indexOffset: Byte, lengthOffset: Byte): String {
            // With all three offsets zero, length is 1. The loop then writes one byte and returns
            // on its first pass without reading source.
            var index = 3 - indexOffset * 2
            var value = 72 - valueOffset * 2
            val source = nameData
            val length = 1 - lengthOffset * 3
            val result = ByteArray(length)
            val last = length - 1
            var position = 0
            if (source == null) {
                value = index + last
            }
            while (true) {
                result[position] = value.toByte()
                index++
                val next = position + 1
                // The return check comes before source is read, so the last byte never needs a
                // step value.
                if (position == last) {
                    // Each byte becomes one char with a zero high byte
                    return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                }
                val step = source[index]
                position = next
                value += step
            }
        }

        private val cipherKey: Long = -2694648663203059966L

        /**
         * Gives decryptString a one-slot output array and interns the String it leaves there.
         */
        private fun decrypt(chars: CharArray): String {
            val result = arrayOfNulls<Any>(1)
            decryptString(chars, 0, result)
            return (result[0] as String).intern()
        }

        // Decodes the characters after the first four one by one through reflectively loaded helpers.
        private fun decryptString(chars: CharArray, offset: Int, result: Array<Any?>) {
            val state = MRTDData()
            // prepare gets cipherKey XORed with a constant, along with the chars and offset, and
            // returns the working array that is decoded in place.
            val decoded = MRTDData.prepare(cipherKey xor 0xc2633718d77256e4uL.toLong(), chars, offset)
            // The first four chars are not output. They act as a repeating mask through position %
            // 4.
            state.position = 4
            while (state.position < decoded.size) {
                state.index = state.position - 4
                val position = state.position
                // At position 6, for example, the char is XORed with decoded[2], and index is 2.
                val mixed = (decoded[position].code xor decoded[position % 4].code).toLong()
                val index = state.index.toLong()
                try {
                    var decodeChar = MethodCache.methods[-1783642377]
                    if (decodeChar == null) {
                        decodeChar = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        MethodCache.methods[-1783642377] = decodeChar
                    }
                    // The decoded char overwrites the input in place. The second reflected call
                    // then moves state on, so the while condition depends on it.
                    decoded[position] = (decodeChar as Method).invoke(null, mixed, index, cipherKey) as Char
                    var advance = MethodCache.methods[-551961777]
                    if (advance == null) {
                        advance = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods[-551961777] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four mask chars are left out of the result.
            result[0] = String(decoded, 4, decoded.size - 4)
        }
    }
}
