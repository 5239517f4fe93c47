/*
 * Supplies the lazy initializer for one of CardPresentmentActivity's boolean extras. invoke reads
 * the extra under a key that decode builds from two-char blocks, and returns false when the extra
 * is absent. Because lazy runs the initializer once, the key is decoded once per activity.
 */
package app

internal class PhysicalTabExtraFlagInitializer(private val activity: CardPresentmentActivity) : Function0<Boolean> {

    override fun invoke(): Boolean {
        return readFlag()
    }

    fun readFlag(): Boolean {
        return activity.intent.getBooleanExtra(decode(charArrayOf(), 26).intern(), false)
    }

    private companion object {
        const val KEY = -0x41e128acb50fccf8L
        const val MIX_KEY_1 = '\u612a'
        const val ROUND_KEY_1 = '\u4ffe'
        const val MIX_KEY_2 = '\u94e7'
        const val ROUND_KEY_2 = '\ua85f'
        val nameBytes = byteArrayOf()

        // Decodes an obfuscated intent extra key in two-char blocks over 16 rounds.
        fun decode(chars: CharArray, length: Int): String {
            // chars.size must be even, since each step reads position and position + 1. The output
            // is cut to its first length chars, so length must not exceed chars.size.
            val state = BlockCipherState()
            val result = CharArray(chars.size)
            state.position = 0
            val block = CharArray(2)
            // state.position is changed, if at all, only by the final invokeCached call, which
            // receives state.
            while (state.position < chars.size) {
                block[0] = chars[state.position]
                block[1] = chars[state.position + 1]
                var sum = 58224
                // Sixteen rounds alternately rewrite the second and then the first half from the
                // other half mixed with sum. sum starts at 58224 and drops by 40503 each round,
                // ending at 58224 - 16 * 40503 = -589824.
                for (round in 0 until 16) {
                    val right = block[1]
                    val firstMix = (block[0].code + sum) xor
                            ((block[0].code shl 4) + (MIX_KEY_1.code.toLong() xor KEY).toInt().toChar().code)
                    val firstShift = block[0].code ushr 5
                    block[1] = invokeCached(1430812162, {
                        (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                    }, right.code, firstMix, firstShift, ROUND_KEY_1.code) as Char
                    val left = block[0]
                    val secondMix = (block[1].code + sum) xor
                            ((block[1].code shl 4) + (MIX_KEY_2.code.toLong() xor KEY).toInt().toChar().code)
                    val secondShift = block[1].code ushr 5
                    block[0] = invokeCached(1430812162, {
                        (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                    }, left.code, secondMix, secondShift, ROUND_KEY_2.code) as Char
                    sum -= 40503
                }
                result[state.position] = block[0]
                result[state.position + 1] = block[1]
                invokeCached(-1313859182, {
                    (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>)
                            .getMethod(lookupName(0, 0, 0), Any::class.java, Any::class.java)
                }, state, state)
            }
            return String(result, 0, length)
        }

        /**
         * Builds 3*i1 + 1 bytes, starting at 72 - 2*i and subtracting nameBytes entries read from
         * index 4 - 3*i2 onward. With i1 = 0, it gives one char and reads nothing.
         */
        private fun lookupName(i: Int, i1: Int, i2: Int): String {
            var index = 4 - i2 * 3
            val size = i1 * 3 + 1
            var value = 72 - i * 2
            val bytes = ByteArray(size)
            var position = 0
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == size) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val b = nameBytes[index]
                position = next
                value -= b
                index++
            }
        }
    }
}
