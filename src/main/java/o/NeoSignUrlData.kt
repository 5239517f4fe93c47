/*
 * Holds one nullable sign URL string. Instances compare and hash by that string alone, and their
 * text form wraps the URL between two strings built at run time by the companion's decode routine.
 * decode works on the encrypted chars two at a time. Each block runs sixteen rounds, and in each
 * round every half is replaced through a round method found by reflection, fed from the other
 * half, a running sum and one of four key chars. After each block, advance moves a shared cursor
 * through a second reflective method. Both methods are kept in ReflectionCache under fixed integer
 * keys.
 */
package o

import java.lang.reflect.Method

class NeoSignUrlData {
    /**
     * The only state; url(), equals, hashCode and toString all read it, and null is an allowed
     * value.
     */
    private var neoSignUrl: String? = null

    public override fun toString(): String {
        val neoSignUrl = this.neoSignUrl
        // Both generated strings are interned, so repeated calls share one String instance per
        // distinct value.
        val prefix = decode(charArrayOf(), 49).intern()
        // StringBuilder.append writes a null URL as the text "null", so toString never fails on
        // null.
        val urlBuilder = StringBuilder(prefix).append(neoSignUrl)
        return urlBuilder.append(decode(charArrayOf('\ub130', '\ud1ed'), 1).intern()).toString()
    }

    public override fun hashCode(): Int {
        // Null maps to 0, which matches equals treating two null URLs as equal.
        return if (this.neoSignUrl != null) this.neoSignUrl!!.hashCode() else 0
    }

    public fun url(): String? {
        return this.neoSignUrl
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Two instances are equal when both URLs are null or both strings are equal; any other
        // type gives false.
        return if (other is NeoSignUrlData) (if (this.neoSignUrl != null) this.neoSignUrl == other.neoSignUrl else other.neoSignUrl == null) else false
    }

    internal companion object {
        // Mask applied to the round keys before they enter the round function
        private const val KEY_MASK: Long = -0x41e128acb50fccf8L
        private val encodedData: ByteArray? = byteArrayOf()
        /**
         * keyC3 and keyC1 are XORed with KEY_MASK and cut to a char before they enter the mixed
         * terms, while keyC4 and keyC2 go to the round method unchanged.
         */
        private var keyC1: Char = '\uebcc'
        private var keyC2: Char = '\ub61c'
        private var keyC3: Char = '\u5d65'
        private var keyC4: Char = '\u9dd0'

        /**
         * Decrypts [encrypted] two chars at a time in 16 rounds and returns the first [length] chars.
         * The round function and the cursor step are resolved reflectively.
         */
        private fun decode(encrypted: CharArray, length: Int): String {
            // The cursor is an object so advance can change position in place; nothing else in the
            // loop moves it.
            val cursor = DecodeCursor()
            val decoded = CharArray(encrypted.size)
            cursor.position = 0
            val block = CharArray(2)
            // Each pass reads position and position + 1, so the input needs an even number of
            // chars.
            while (cursor.position < encrypted.size) {
                block[0] = encrypted[cursor.position]
                block[1] = encrypted[cursor.position + 1]
                // The sum changes by a fixed step in each of the 16 rounds, so every round mixes
                // in a different value.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = block[1]
                    val mixed = (block[0].code + sum) xor ((block[0].code shl 4) + (keyC3.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shifted = block[0].code ushr 5
                    // The new right half is built from the old left half, and the next lines
                    // rebuild the left from that new right half, so the two updates must stay in
                    // this order.
                    block[1] = invokeRound(right.code, mixed, shifted, keyC4.code)
                    val left = block[0]
                    val mixedLeft = (block[1].code + sum) xor ((block[1].code shl 4) + (keyC1.code.toLong() xor KEY_MASK).toInt().toChar().code)
                    val shiftedLeft = block[1].code ushr 5
                    block[0] = invokeRound(left.code, mixedLeft, shiftedLeft, keyC2.code)
                    sum -= 40503
                }
                decoded[cursor.position] = block[0]
                decoded[cursor.position + 1] = block[1]
                advance(cursor)
            }
            // Only the first length chars are returned, so length must not exceed the input size.
            return String(decoded, 0, length)
        }

        private fun invokeRound(value: Int, mixed: Int, shifted: Int, key: Int): Char {
            try {
                val args = arrayOf<Any?>(value, mixed, shifted, key)
                // getMethod runs only when the cache has no entry for this key, and the result is
                // stored for later calls.
                var method = ReflectionCache.methods.get(1430812162)
                if (method == null) {
                    method = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1430812162, method)
                }
                // The method is static, so it is invoked with a null receiver and its boxed result
                // is cast to Char.
                return (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Method.invoke wraps a target's exception in InvocationTargetException, and
                // rethrowing the cause brings back the original; errors without a cause are
                // rethrown as they are.
                throw e.cause ?: e
            }
        }

        // Moves the cursor on to the next block
        private fun advance(cursor: DecodeCursor) {
            try {
                // The same cursor fills both Object parameters of the step method.
                val args = arrayOf<Any?>(cursor, cursor)
                var method = ReflectionCache.methods.get(-1313859182)
                if (method == null) {
                    val owner = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                    val zero: Byte = 0
                    // With count 0, the name is one byte long, so decodeName stops after its first
                    // byte without reading the table.
                    method = owner.getMethod(decodeName(zero.toInt(), zero.toShort(), (zero - 1).toByte()), Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1313859182, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun decodeName(count: Int, seed: Short, offset: Byte): String {
            // The length is count * 2 + 1, so it is always odd and at least 1 for count 0.
            val length = count * 2 + 1
            val table = encodedData
            var value = 72 - seed * 4
            var index = offset + 4
            val bytes = ByteArray(length)
            var position = 0
            // The start value is lowered by index only when the table is null.
            if (table == null) {
                value -= index
            }
            while (true) {
                // The index moves before each table read, so the first read is at offset + 5.
                index++
                bytes[position] = value.toByte()
                position++
                if (position == length) {
                    break
                }
                value -= table!![index]
            }
            // This constructor sets each char's high byte to 0 and its low byte to the matching
            // byte, so every char falls between 0 and 255.
            return java.lang.String(bytes, 0).toString()
        }
    }
}
