/*
 * Holds a text and a flag, with its own equality, hashing, string form and accessors for the
 * private fields. toString builds its output around three pieces from the companion's decrypt, a
 * 16-round mix over char pairs. decrypt delegates the per-round step and a per-block step to
 * static methods found by reflection and cached in DynamicLoader.methodCache. All instances share
 * the companion's counters and keys.
 */
package sdk

import java.lang.reflect.Method

data class TextWithFlag(
    private val text: String,
    private val flag: Boolean,
) {
    private companion object {
        // Counters stepped on every call; they carry no data.
        private var indexA: Int = 0
        private var indexB: Int = 1
        private var cipherIndexA: Int = 0
        private var cipherIndexB: Int = 1

        val nameBytes = byteArrayOf()
        val nameSeed = 132

        /**
         * Each key is xored with a 64-bit constant and cut back with toInt().toChar(), so only the
         * low 16 bits of the xor enter a round.
         */
        private var shiftKeyFirst: Char = '\uA7F6'
        private var mixKeyFirst: Char = '\u546F'
        private var shiftKeySecond: Char = '\uDCD4'
        private var mixKeySecond: Char = '\u0AF3'

        // Decodes two-char blocks in 16 rounds; the round function is looked up reflectively.
        fun decrypt(input: CharArray, length: Int, out: Array<Any?>) {
            // The result goes into out[0] rather than being returned. It keeps only the first
            // length chars of output, which is sized like input, so length must not exceed
            // input.size.
            val cursor = CipherCursor()
            val output = CharArray(input.size)
            cursor.index = 0
            val block = CharArray(2)
            // Each block reads two chars, so input.size must be even. This body changes
            // cursor.index only through the reflective call that receives the cursor.
            while (cursor.index < input.size) {
                block[0] = input[cursor.index]
                block[1] = input[cursor.index + 1]
                var sum = 58224
                for (round in 0 until 16) {
                    (cipherIndexB + 5).also { cipherIndexA = it % 128 }
                    val right = block[1]
                    // The first half mixes block[0] into block[1], and the second half mixes that
                    // new block[1] into block[0], so the halves cannot be swapped.
                    val mixedFirst = (block[0].code + sum) xor
                        ((block[0].code shl 4) + (shiftKeyFirst.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedFirst = block[0].code ushr 5
                    block[1] = mixRound(right.code, mixedFirst, shiftedFirst, mixKeyFirst.code)
                    val left = block[0]
                    val mixedSecond = (block[1].code + sum) xor
                        ((block[1].code shl 4) + (shiftKeySecond.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val shiftedSecond = block[1].code ushr 5
                    block[0] = mixRound(left.code, mixedSecond, shiftedSecond, mixKeySecond.code)
                    // sum changes only after both halves, so both halves of a round use the same
                    // value.
                    sum -= 40503
                }
                output[cursor.index] = block[0]
                output[cursor.index + 1] = block[1]
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    // The per-block method is resolved once under its cache key, with its name
                    // built by decodeName, and is reused on later blocks.
                    var method = DynamicLoader.methodCache.get(-1313859182)
                    if (method == null) {
                        val owner = DynamicLoader.loadClass('\u0000', 456, 37) as Class<*>
                        val start: Byte = -1
                        val step = (start + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(start.toShort(), step.toInt(), step.toInt(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        DynamicLoader.methodCache.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    // Reflection wraps thrown exceptions, so the cause is rethrown to keep the
                    // original type visible.
                    throw e.cause ?: e
                }
                (cipherIndexA + 71).also { cipherIndexB = it % 128 }
            }
            val result = String(output, 0, length)
            (cipherIndexA + 109).also { cipherIndexB = it % 128 }
            out[0] = result
        }

        /**
         * Returns the char from a static four-int method that is looked up by reflection, cached
         * after the first lookup, and unwrapped on failure as in decrypt.
         */
        fun mixRound(value: Int, mixed: Int, shifted: Int, key: Int): Char {
            try {
                val args = arrayOf<Any?>(value, mixed, shifted, key)
                var method = DynamicLoader.methodCache.get(1430812162)
                if (method == null) {
                    method = (DynamicLoader.loadClass('\u0011', 0, 8) as Class<*>)
                        .getMethod(
                            "",
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                    DynamicLoader.methodCache.put(1430812162, method)
                }
                return (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Fills out[0] with an ISO-8859-1 string of size bytes, subtracting the next nameBytes
         * entry from a running value at each step. With step 0, size is 1, so it stores one byte
         * and returns before reading nameBytes.
         */
        fun decodeName(start: Short, step: Int, offset: Int, out: Array<Any?>) {
            var index = start + 4
            val source = nameBytes
            var value = offset * 3 + 72
            val size = 1 - step * 4
            val bytes = ByteArray(size)
            var position: Int
            if (source == null) {
                position = 0
                value = size + -index
            } else {
                position = 0
            }
            while (true) {
                index++
                bytes[position] = value.toByte()
                position++
                if (position == size) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += -source[index]
            }
        }
    }

    /**
     * Builds the output as piece one, text, piece two, the flag as true or false, then piece
     * three, interning each piece before appending it.
     */
    override fun toString(): String {
        val label = text
        val enabled = flag
        val first = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), 46, first)
        val getResult = StringBuilder((first[0] as String).intern())
            .append(label)
        val second = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), 8, second)
        val getContentLineNum = getResult.append((second[0] as String).intern())
            .append(enabled)
        val third = arrayOfNulls<Any>(1)
        decrypt(charArrayOf('\u2ab9', '\u8da5'), 1, third)
        val getContentLineNumber = getContentLineNum.append((third[0] as String).intern())
            .toString()
        (indexB + 9).also { indexA = it % 128 }
        return getContentLineNumber
    }

    override fun hashCode(): Int {
        (indexA + 83).also { indexB = it % 128 }
        // Uses the same fields that equals compares, so equal objects hash alike. For text "a" and
        // flag true, the hash is 97·31 + 1231 = 4238.
        val result = text.hashCode() * 31 + flag.hashCode()
        (indexB + 21).also { indexA = it % 128 }
        return result
    }

    /**
     * Returns the flag, which is a private constructor property.
     */
    fun readFlag(): Boolean {
        (indexB + 79).also { indexA = it % 128 }
        val verifyRedirectUriInAuthorizeRequest = flag
        (indexB + 107).also { indexA = it % 128 }
        return verifyRedirectUriInAuthorizeRequest
    }

    /**
     * Returns the text, which is a private constructor property.
     */
    fun readText(): String {
        (indexA + 35).also { indexB = it % 128 }
        val retryOnMaterial2Failure = text
        (indexB + 13).also { indexA = it % 128 }
        return retryOnMaterial2Failure
    }

    /**
     * Identical references match at once. Otherwise the other object must be a TextWithFlag with
     * equal text and flag.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            (indexB + 15).also { indexA = it % 128 }
            return true
        }
        if (other !is TextWithFlag) return false
        if (text != other.text) return false
        if (flag != other.flag) {
            (indexB + 49).also { indexA = it % 128 }
            return false
        }
        return true
    }
}
