/*
 * Wraps a set of integer pairs as a value whose equality and hash depend only on that set, and
 * renders it as a prefix, the set, and a suffix. The prefix and suffix are built at runtime by
 * decrypt. decrypt runs each two-character block of its input through 16 rounds. It fetches the
 * round step and the cursor-advancing step by reflection and caches the resolved Method objects in
 * ReflectionCache.methods under fixed keys. decodeName supplies the method name used to look up
 * the advance step.
 */
package app

import java.lang.reflect.Method

class IntPairSet(private val pairs: Set<Pair<Int, Int>>) {

    override fun toString(): String {
        val prefix = arrayOfNulls<Any>(1)
        decrypt(charArrayOf(), 66, prefix)
        // Calling intern() on each fragment means repeated toString calls share one pooled String
        // for the prefix and one for the suffix.
        val builder = StringBuilder((prefix[0] as String).intern()).append(pairs)
        val suffix = arrayOfNulls<Any>(1)
        decrypt(charArrayOf('\u9838', '\u62e5'), 1, suffix)
        return builder.append((suffix[0] as String).intern()).toString()
    }

    /**
     * Delegates to the set, so instances that equals treats as equal also hash alike.
     */
    override fun hashCode(): Int = pairs.hashCode()

    public fun pairs(): Set<Pair<Int, Int>> = pairs

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is IntPairSet) {
            return false
        }
        return pairs == other.pairs
    }

    private companion object {

        private const val FIRST_SHIFT_KEY = '\uD877'
        private const val FIRST_ROUND_KEY = '\uc554'
        private const val SECOND_SHIFT_KEY = '\u89a2'
        private const val SECOND_ROUND_KEY = '\ub5b4'

        private val encodedBytes = byteArrayOf()

        // Decrypts pairs of characters in 16 rounds; each round step is looked up reflectively.
        private fun decrypt(input: CharArray, length: Int, out: Array<Any?>) {
            // The cursor holds the offset of the current block, and only advance changes it, so
            // the while loop ends only after advance has moved position to input.size or beyond.
            val cursor = CipherCursor()
            val output = CharArray(input.size)
            cursor.position = 0
            val block = CharArray(2)
            // Input is consumed two characters at a time and position + 1 is read without a bounds
            // check, so the input must have an even length.
            while (cursor.position < input.size) {
                block[0] = input[cursor.position]
                block[1] = input[cursor.position + 1]
                // sum starts at 58224 and drops by 40503 each round, so after 16 rounds it has
                // fallen by 648048 to -589824, well within Int range.
                var sum = 58224
                for (round in 0 until 16) {
                    val second = block[1]
                    val mixedFirst = (block[0].code + sum) xor ((block[0].code shl 4) + whiten(FIRST_SHIFT_KEY))
                    // Each round first updates block[1] from the old block[0], then updates
                    // block[0] from the new block[1], so the two half-steps must stay in this
                    // order.
                    block[1] = applyRound(second.code, mixedFirst, block[0].code ushr 5, FIRST_ROUND_KEY.code)
                    val first = block[0]
                    val mixedSecond = (block[1].code + sum) xor ((block[1].code shl 4) + whiten(SECOND_SHIFT_KEY))
                    block[0] = applyRound(first.code, mixedSecond, block[1].code ushr 5, SECOND_ROUND_KEY.code)
                    sum -= 40503
                }
                output[cursor.position] = block[0]
                output[cursor.position + 1] = block[1]
                advance(cursor)
            }
            // Only the first length characters of output become the result.
            out[0] = String(output, 0, length)
        }

        // Keeps the low 16 bits of the key combined with the cipher mask
        private fun whiten(key: Char): Int =
            (key.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code

        /**
         * Resolves a static method taking four Int arguments once, stores it in
         * ReflectionCache.methods, and reuses it on later calls; the return value is cast to Char,
         * so the target must return one.
         */
        private fun applyRound(value: Int, mixed: Int, shifted: Int, key: Int): Char {
            try {
                var method = ReflectionCache.methods[1430812162]
                if (method == null) {
                    method = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>)
                        .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                    ReflectionCache.methods[1430812162] = method
                }
                return (method as Method).invoke(null, value, mixed, shifted, key) as Char
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException, so rethrowing the cause surfaces the original
                // failure, and an exception without a cause is rethrown unchanged.
                throw e.cause ?: e
            }
        }

        /**
         * Looks up a static two-argument method by the name that decodeName builds, then calls it
         * with the cursor as both arguments and ignores its result.
         */
        private fun advance(cursor: CipherCursor) {
            try {
                var method = ReflectionCache.methods[-1313859182]
                if (method == null) {
                    val type = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    // (zero - 1) makes offset -1, so decodeName starts its index at 3, and because
                    // count is 0 it produces a single byte.
                    decodeName(zero, zero, (zero - 1).toByte().toShort(), name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods[-1313859182] = method
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds count * 2 + 1 bytes: the first is 72 - base * 4, and each later byte is the
         * previous value minus the next entry of encodedBytes.
         */
        private fun decodeName(count: Byte, base: Byte, offset: Short, out: Array<Any?>) {
            val data: ByteArray? = encodedBytes
            var index = offset + 4
            val size = count * 2 + 1
            var value = 72 - base * 4
            val result = ByteArray(size)
            val last = size - 1
            if (data == null) {
                value = index + -value
            }
            // For count 0 and base 0, size is 1 and last is 0, so the loop stores one byte and
            // returns before encodedBytes is ever indexed.
            var position = 0
            while (true) {
                result[position] = value.toByte()
                index++
                if (position == last) {
                    // Each byte becomes one character in the range 0..255
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val step = data!![index]
                position++
                value += -step
            }
        }
    }

}
