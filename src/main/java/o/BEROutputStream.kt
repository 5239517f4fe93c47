/*
 * Wraps a CurrencyPermitWrapper and takes its equality and hash from that value. toString places
 * the value between a prefix and a suffix, each decoded at call time. The companion does the
 * decoding: decryptString runs each char pair through 16 rounds of invokeDecoder. That helper, and
 * the step that advances the cursor, find static methods by reflection once and cache them in
 * DecoderRegistry.methodCache. The key chars are assigned in the companion init, so they are set
 * before any decode runs.
 */
package o

import java.lang.reflect.Method

class BEROutputStream(private val write: CurrencyPermitWrapper) {
    companion object {
        private var secondShiftKey: Char = '\u0000'
        private var secondRoundKey: Char = '\u0000'
        private var firstShiftKey: Char = '\u0000'
        private var firstRoundKey: Char = '\u0000'
        private val scrambledData: ByteArray = byteArrayOf()

        init {
            initCharTables()
        }

        private fun initCharTables() {
            secondShiftKey = '\u4fad'
            secondRoundKey = '\u5d14'
            firstShiftKey = '\u056a'
            firstRoundKey = '\u242f'
        }

        /**
         * Builds a string of 3 * lengthFactor + 1 chars, one per byte, and stores it in out[0].
         * Each byte after the first adds the next entry of scrambledData to a running total.
         */
        private fun unscrambleBytes(offset: Int, lengthFactor: Int, start: Short, out: Array<Any?>) {
            var index = -1
            var value = 72 - (offset * 2)
            val data = scrambledData
            var position = start + 4
            // With lengthFactor 0, as the caller passes, length is 1, so the loop stores one byte
            // and returns before it reads scrambledData.
            val length = (lengthFactor * 3) + 1
            val result = ByteArray(length)
            val last = length - 1
            if (data == null) {
                value = last + position
            }
            while (true) {
                index++
                position++
                result[index] = value.toByte()
                if (index == last) {
                    // Each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                value += data[position].toInt()
            }
        }

        // Decodes a string by running every char pair through 16 mixing rounds
        @kotlin.jvm.JvmStatic
        private fun decryptString(encoded: CharArray, length: Int, out: Array<Any?>) {
            val cursor = DecryptCursor()
            val decoded = CharArray(encoded.size)
            cursor.write = 0
            val block = CharArray(2)
            // Reads two chars per pass, so an odd-length input would index past the end on its
            // last pair.
            while (cursor.write < encoded.size) {
                block[0] = encoded[cursor.write]
                block[1] = encoded[cursor.write + 1]
                // sum falls by a fixed step each round, so each of the 16 rounds mixes with a
                // different value.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val high = block[1]
                    val firstMixed = (block[0].code + sum) xor
                        ((block[0].code shl 4) + (firstShiftKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val firstShifted = block[0].code ushr 5
                    // block[1] is replaced first, and the second half-round below reads that new
                    // value, so the two updates cannot be swapped.
                    block[1] = invokeDecoder(high, firstMixed, firstShifted, firstRoundKey)
                    val low = block[0]
                    val secondMixed = (block[1].code + sum) xor
                        ((block[1].code shl 4) + (secondShiftKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val secondShifted = block[1].code ushr 5
                    block[0] = invokeDecoder(low, secondMixed, secondShifted, secondRoundKey)
                    sum -= 40503
                    round++
                }
                decoded[cursor.write] = block[0]
                decoded[cursor.write + 1] = block[1]
                // Moves the cursor on to the next char pair
                try {
                    // The method is looked up once, then served from the cache under this key on
                    // later pairs.
                    var method = DecoderRegistry.methodCache.get(-1313859182)
                    if (method == null) {
                        val type = DecoderRegistry.loadClass('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val nameHolder = arrayOfNulls<Any>(1)
                        unscrambleBytes(zero.toInt(), zero.toInt(), (zero - 1).toByte().toShort(), nameHolder)
                        method = type.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        DecoderRegistry.methodCache.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    // Reflection wraps failures of the invoked method, so its cause is rethrown to
                    // surface the original exception.
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Only the first length chars are kept, which drops any extra chars in the last pair.
            out[0] = String(decoded, 0, length)
        }

        @kotlin.jvm.JvmStatic
        private fun invokeDecoder(c: Char, mixed: Int, shifted: Int, key: Char): Char {
            try {
                // Uses the same cache pattern as the cursor step, under its own key, so reflection
                // lookup happens only on the first call.
                var method = DecoderRegistry.methodCache.get(1430812162)
                if (method == null) {
                    method = (DecoderRegistry.loadClass('\u0011', 0, 8) as Class<*>)
                        .getMethod(
                            "",
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    DecoderRegistry.methodCache.put(1430812162, method)
                }
                // Passes the char and key as their int codes and casts the boxed result back to
                // Char.
                return (method as Method).invoke(null, c.code, mixed, shifted, key.code) as Char
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
    }

    /**
     * Both strings are decoded on every call and interned before they are joined around the
     * wrapped value.
     */
    override fun toString(): String {
        val str = this.write
        val prefix = arrayOfNulls<Any>(1)
        decryptString(charArrayOf(), 52, prefix)
        val builder = StringBuilder((prefix[0] as String).intern()).append(str)
        val suffix = arrayOfNulls<Any>(1)
        decryptString(charArrayOf('\ude88', '\u8ce5'), 1, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    override fun hashCode(): Int {
        return this.write.hashCode()
    }

    fun getWrite(): CurrencyPermitWrapper {
        return this.write
    }

    /**
     * Compares only the wrapped value, which matches hashCode, so equal instances hash alike.
     */
    override fun equals(obj: Any?): Boolean {
        return if (this === obj) {
            true
        } else if (obj !is BEROutputStream) {
            false
        } else {
            this.write == obj.write
        }
    }
}
