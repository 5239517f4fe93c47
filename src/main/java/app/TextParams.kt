/*
 * Wraps the text given to ProcessTextUseCase, with equality and hashing based on that text alone.
 * toString rebuilds a prefix and a suffix from char arrays on each call and joins the text between
 * them. decodeString mixes its input one pair of chars at a time, calling transformChar for each
 * half and advance to step on. Both helpers look up their target Method reflectively and keep it
 * in ReflectionCache.methodCache under a fixed int key. The companion's keys and counters are
 * shared by every instance.
 */
package app

import java.lang.reflect.Method

class TextParams(private val value: String) {
    val text get() = value

    override fun toString(): String {
        // Each decode call writes its String into slot 0 of a one-element holder array, which is
        // read back and cast below.
        val prefixHolder = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 39, prefixHolder)
        val suffixHolder = arrayOfNulls<Any>(1)
        decodeString(charArrayOf('\u94f1', '\ube5b'), 1, suffixHolder)
        // Both parts are interned, so repeated toString calls return the same prefix and suffix
        // String instances.
        return (prefixHolder[0] as String).intern() + value + (suffixHolder[0] as String).intern()
    }

    /**
     * Hash and equality use only the wrapped string, so equal params hash alike.
     */
    override fun hashCode() = value.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextParams) return false
        return value == other.value
    }

    private companion object {
        /**
         * decodeString overwrites counterB for every char pair, while counterA is only read.
         */
        private var counterA = 0
        private var counterB = 1
        private var xorKeyA: Char = '\u0e4f'
        private var xorKeyB: Char = '\u74be'
        private var xorKeyC: Char = '\u510b'
        private var xorKeyD: Char = '\u8c10'
        private val KEY_SEED = 159
        private val ENCODED_DATA = byteArrayOf(
        )

        // Builds a string from ENCODED_DATA; every char uses the decoded byte as its low 8 bits.
        @JvmStatic
        private fun decodeBytes(lengthSeed: Int, offset: Int, valueSeed: Short, outputArray: Array<Any?>) {
            // The output length is lengthSeed * 2 + 1 bytes; for example, lengthSeed 0 gives one
            // byte holding the starting key, and no data is read.
            val secondElement = lengthSeed
            val thirdElement = offset
            val value = valueSeed
            val data: ByteArray? = ENCODED_DATA
            // The first byte written is this starting key, and each later byte subtracts the next
            // ENCODED_DATA byte from the running key.
            val valueShifted = 72 + value * 3
            val length = secondElement * 2 + 1
            val result = ByteArray(length)
            var position = -1
            // sourceIndex is pre-incremented before each read, so the first byte read is at offset
            // + 5.
            var sourceIndex = thirdElement + 4
            val destinationArray = result
            val maxIndex = length - 1
            var dataKey = valueShifted
            if (data == null) {
                dataKey = maxIndex - sourceIndex
            }
            while (true) {
                ++position
                destinationArray[position] = dataKey.toByte()
                // The break comes before the read, so an output of n bytes reads only n - 1 data
                // bytes.
                if (position == maxIndex) {
                    break
                }
                dataKey += -data!![++sourceIndex]
            }

            // Kotlin's String has no hibyte overload, so java.lang.String is used here; hibyte 0
            // keeps each char within 0 to 255.
            outputArray[0] = java.lang.String(destinationArray, 0).toString()
        }

        // Decodes the input two chars at a time; the output keeps the first outputLength chars.
        @JvmStatic
        private fun decodeString(input: CharArray, outputLength: Int, outputArray: Array<Any?>) {
            val length = input
            val secondElement = outputLength
            // The input length must be even, because each pass reads indices write and write + 1.
            val result = CharArray(length.size)
            // The position is held in a DecodeState object so that advance can move it through the
            // reflective call.
            val state = DecodeState().apply {
                write = 0
            }
            val buffer = CharArray(2)
            while (state.write < length.size) {
                val resultPosition = counterA + 121
                counterB = resultPosition % 128
                buffer[0] = length[state.write]
                buffer[1] = length[state.write + 1]
                // iteration starts at 58224 and drops by 40503 each round, so each of the 16
                // rounds mixes in a different value.
                var iteration = 58224
                // 16 mixing rounds per pair of characters
                for (block in 0 until 16) {
                    val nextIteration = iteration - 40503
                    val currentChar = buffer[1]
                    // buffer[1] is derived from the old buffer[0], and buffer[0] from the new
                    // buffer[1], so these two steps must keep their order.
                    val decoded = (buffer[0].code + iteration) xor
                            ((buffer[0].code shl 4) + (xorKeyC.code.toLong() xor 0xbe1ed7534af03308UL.toLong()).toInt().toChar().code)
                    buffer[1] = transformChar(
                        currentChar.code, decoded, (buffer[0].code ushr 5), xorKeyD.code
                    )
                    buffer[0] = transformChar(
                        buffer[0].code,
                        (buffer[1].code + iteration) xor ((buffer[1].code shl 4) + (xorKeyA.code.toLong() xor 0xbe1ed7534af03308UL.toLong()).toInt().toChar().code),
                        (buffer[1].code ushr 5),
                        xorKeyB.code
                    )
                    iteration = nextIteration
                }
                // Each decoded pair is written back to the positions it was read from.
                result[state.write] = buffer[0]
                result[state.write + 1] = buffer[1]
                advance(state)
            }
            // Only the first outputLength chars are kept, so outputLength must not exceed the
            // input length.
            outputArray[0] = String(result, 0, secondElement)
        }

        // Moves the decode position on through a reflectively resolved method.
        private fun advance(state: DecodeState) {
            try {
                // The Method is resolved once and cached under this fixed key, and later calls
                // reuse it.
                var method = ReflectionCache.methodCache[-1313859182]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val nameHolder = arrayOfNulls<Any>(1)
                    decodeBytes(0, -1, 0, nameHolder)
                    // The method name comes from decodeBytes, and the target takes two Object
                    // parameters.
                    method = owner.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache[-1313859182] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                // When the thrown error has a cause, such as reflection's invocation wrapper, that
                // cause is rethrown in place of the wrapper.
                throw e.cause ?: e
            }
        }

        /**
         * Delegates one mixing step to a method that takes four ints, resolved on first use and
         * cached under its own key, and casts the result to Char.
         */
        private fun transformChar(value: Int, mixed: Int, shifted: Int, key: Int): Char {
            try {
                var method = ReflectionCache.methodCache[1430812162]
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                        "",
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionCache.methodCache[1430812162] = method
                }
                // A null receiver means the resolved method must be static.
                return (method as Method).invoke(null, value, mixed, shifted, key) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
