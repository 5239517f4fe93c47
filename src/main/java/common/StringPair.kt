/*
 * Holds two nullable strings with value semantics: equality compares both by content, the hash
 * combines them, and the text form wraps them in prefix, separator and suffix strings. Those three
 * strings are not stored as literals; companion getters rebuild them on every access by running
 * integer data through decode, a 16-round block routine whose key step, round step and index step
 * are methods found by reflection and cached in ReflectionCache. Every accessor and override also
 * updates two static counters, accessCounter and accessPhase, shared by all instances, and some
 * throw when a computed sum has the parity their check tests. As a result, whether a call throws
 * depends on the order of earlier calls. decodeName and buildString build method names from
 * running sums of byte increments, and decodeString is a second, character-level decoder that
 * hands its result back through an out array.
 */
package common

import java.lang.reflect.Method

class StringPair constructor(
    private val left: String?,
    private val right: String?
) {

    override fun toString(): String {
        // Concatenates prefix, left, separator, right and suffix in that order; a null side is
        // appended by StringBuilder as the text "null". The three affixes are decoded afresh on
        // each call.
        val result = (StringBuilder(
            StringBuilder(prefixText).append(
                left
            ).append(
                separatorText
            ).append(
                right
            ).toString()
        ).append(suffixText).toString())
        // With accessCounter still at its initial 0, step is 121, which is odd, so the text is
        // returned and accessPhase becomes 121.
        val step = accessCounter + 121
        accessPhase = step % 128
        if (step % 2 == 0) {
            // Thrown only after the text is built, so the decoding work runs even on a throwing
            // call.
            throw NullPointerException()
        }
        return result
    }

    override fun hashCode(): Int {
        // Reads the counter that toString and getFirst write. With accessPhase at 1, step is 8, so
        // accessCounter becomes 8 and next is 123, which is odd, so the hash is returned.
        val step = accessPhase + 7
        accessCounter = step % 128
        // Kotlin's hashCode on a nullable receiver gives 0 for null, so a pair of two nulls hashes
        // to 0, and (a, null) hashes to 31 times the hash of a.
        val result = left.hashCode() * 31 + right.hashCode()
        val next = accessCounter + 115
        accessPhase = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    fun getFirst(): String? {
        // With accessCounter at 0, step is 117, which is odd, so left is returned. The second sum
        // only moves accessPhase on for later calls.
        val step = accessCounter + 117
        accessPhase = step % 128
        val value = left
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val next = accessCounter + 67
        accessPhase = next % 128
        return value
    }

    fun getSecond(): String? {
        // This check has the opposite sense to getFirst: it throws on odd sums. With accessPhase
        // at 1, step is 82, which is even, so right is returned and accessCounter becomes 82.
        val step = accessPhase + 81
        accessCounter = step % 128
        val value = right
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        val next = accessCounter + 125
        accessPhase = next % 128
        return value
    }

    override fun equals(obj: Any?): Boolean {
        // Identity is checked first, so comparing a pair with itself returns true without touching
        // the counters.
        if (this === obj) return true
        if (obj !is StringPair) return false

        val that: StringPair = obj as StringPair
        // Kotlin != on String? is null-safe content comparison, so two null lefts count as equal.
        // Only the path that fails on left, and the path that returns true, update the counters.
        if (left != that.left) {
            val step = accessCounter + 37
            accessPhase = step % 128
            return false
        }
        if (right != that.right) return false

        val step = accessPhase + 27
        accessCounter = step % 128
        return true
    }

    companion object {
        private val nameBytes: ByteArray = byteArrayOf()
        /**
         * nameSeed - 1 is 0, the single value transformKey passes for all three decodeName
         * arguments.
         */
        private const val nameSeed = 1

        // Counters whose parity keeps the checks that use them always false.
        private var cipherStep = 0
        private var cipherPhase = 1
        private var accessCounter = 0
        private var accessPhase = 1

        /**
         * Holds the source of the round keys. decode reads roundKeys[16] and roundKeys[17] after
         * the rounds, so it needs at least 18 entries here.
         */
        private var keyTable: IntArray? = intArrayOf()

        private val prefixText: String
            /**
             * The result is interned, so repeated calls yield the same String instance even though
             * decoding runs each time.
             */
            private get() {
                val data = intArrayOf()
                return decode(data, 35).intern()
            }

        private val separatorText: String
            private get() {
                val data = intArrayOf()
                return decode(data, 15).intern()
            }

        private val suffixText: String
            private get() {
                val data = intArrayOf(-498722714, 984698548)
                return decode(data, 1).intern()
            }

        @JvmStatic
        private fun decode(chars: IntArray, length: Int): String {
            // Each block of output takes two input ints. Each int is split into its high and low
            // 16-bit halves as chars, so the output has twice as many chars as there are input
            // ints, and the first length chars are returned. chars must have even size, because
            // each block also reads the entry at index + 1.
            val state = CipherState()
            val block = CharArray(4)
            val data = CharArray(chars.size * 2)

            // This pass builds a transformed copy only to size roundKeys. The keys actually copied
            // into roundKeys come from the second transform of keyTable below.
            var keys = keyTable
            if (keys != null) {
                val transformed = IntArray(keys.size)
                var index = 0
                while (index < keys.size) {
                    transformed[index] = transformKey(keys[index])
                    index++
                }
                keys = transformed
            }
            val roundKeys = IntArray(keys!!.size)

            var source = keyTable
            if (source != null) {
                val step = cipherStep + 99
                cipherPhase = step % 128
                val transformed = IntArray(source.size)
                var index = 0
                while (index < source.size) {
                    val next = cipherPhase + 83
                    cipherStep = next % 128
                    transformed[index] = transformKey(source[index])
                    index++
                }
                source = transformed
            }
            System.arraycopy(source, 0, roundKeys, 0, roundKeys.size)

            // The index moves forward only through advance, a method looked up by reflection. Each
            // block writes four chars starting at index * 2.
            state.index = 0
            while (state.index < chars.size) {
                block[0] = (chars[state.index] shr 16).toChar()
                block[1] = chars[state.index].toChar()
                block[2] = (chars[state.index + 1] shr 16).toChar()
                block[3] = chars[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                CipherState.permuteKeys(roundKeys)
                var round = 0
                // This is a Feistel-style loop: left is mixed with the round key, applyRound
                // combines the result with the state, and the halves swap. When step is odd, round
                // jumps by 19, past 16, so the loop ends after that round.
                while (round < 16) {
                    val step = cipherPhase + 65
                    cipherStep = step % 128
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.mix(state.left)
                    val next = applyRound(state, mixed)
                    state.left = state.right
                    state.right = next
                    if (step % 2 != 0) {
                        round += 19
                    } else {
                        round++
                    }
                }
                // Undoes the last round's swap, then whitens both halves with keys 16 and 17
                // before splitting them back into four chars.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                // The keys are permuted again after each block, so every block sees a different
                // key order. Blocks depend on their position in the input.
                CipherState.permuteKeys(roundKeys)
                data[state.index * 2] = block[0]
                data[state.index * 2 + 1] = block[1]
                data[state.index * 2 + 2] = block[2]
                data[state.index * 2 + 3] = block[3]
                advance(state)
            }
            return String(data, 0, length)
        }

        private fun transformKey(value: Int): Int {
            try {
                // The Method is resolved once and stored under a fixed integer key; later calls
                // reuse the cached entry. Its name comes from decodeName(0, 0, 0), for which size
                // is 1, so the loop stores one byte and returns without reading nameBytes.
                var method = ReflectionCache.methodCache.get(-1907295932)
                if (method == null) {
                    val type = ReflectionCache.resolveClass('\u7705', 867, 40) as Class<*>
                    val seed = (nameSeed - 1).toByte()
                    method = type.getMethod(decodeName(seed.toInt(), seed.toShort(), seed), Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-1907295932, method)
                }
                return (method as Method).invoke(null, value) as Int
            } catch (e: Throwable) {
                // Reflective invoke wraps the target's own exception in InvocationTargetException.
                // Rethrowing the cause makes the caller see the original exception.
                throw e.cause ?: e
            }
        }

        private fun applyRound(state: CipherState, mixed: Int): Int {
            try {
                var method = ReflectionCache.methodCache.get(-1961624268)
                if (method == null) {
                    method = (ReflectionCache.resolveClass('\u4bbe', 65, 17) as Class<*>)
                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-1961624268, method)
                }
                // The state is passed three times as untyped arguments, so the invoked method can
                // read and change its fields directly.
                return (method as Method).invoke(null, state, mixed, state, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun advance(state: CipherState) {
            try {
                var method = ReflectionCache.methodCache.get(1839068945)
                if (method == null) {
                    method = (ReflectionCache.resolveClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(1839068945, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun decodeName(offset: Int, seed: Short, start: Byte): String {
            // The output length is 1 - offset * 4, so only offset 0 gives a non-empty name. Each
            // further byte is the previous value plus the next increment from nameBytes, read from
            // position first onward.
            val size = 1 - offset * 4
            var value = seed * 3 + 103
            val source: ByteArray? = nameBytes
            val first = start * 2 + 4
            val out = ByteArray(size)
            val last = size - 1
            var index = 0
            var position = first
            // When there is no increment table, the start position and first value are both moved
            // before the loop runs.
            if (source == null) {
                position++
                value += first
            }
            while (true) {
                out[index] = value.toByte()
                if (index == last) {
                    // High byte zero: every byte becomes the char of the same unsigned value.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                val step = source!![position]
                index++
                position++
                value += step
            }
        }

        private const val KEY_SEED: Int = 163

        // Ключ, передаваемый в метод преобразования символов
        private var mixConstant = 661538595

        // Таблица приращений для сборки имени метода
        private val encodedBytes: ByteArray = byteArrayOf()

        @JvmStatic
        private fun decodeString(
            reverse:        Boolean,
            dataOffset:     Int,
            data:           CharArray,
            resultSize:     Int,
            streamPosition: Int,
            out:            Array<Any?>
        ) {
            val decoder = DecoderState()
            val raw = CharArray(resultSize)

            decoder.index = 0
            while (decoder.index < resultSize) {
                decoder.current = data[decoder.index]

                // Сдвиг кода символа
                raw[decoder.index] = decoder.current + streamPosition

                // Преобразование символа методом, найденным через рефлексию
                val idx = decoder.index
                val c = raw[idx]
                try {
                    var method: Any? = ReflectionCache.methods.get(2055536084)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildString(0, 0.toShort(), (-1).toShort(), name)
                        method = owner.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
                        ReflectionCache.methods.put(2055536084, method)
                    }
                    // Each shifted char is passed with mixConstant to the reflected method, and
                    // its Char result replaces the entry.
                    raw[idx] = (method as Method).invoke(null, c.code, mixConstant) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                advance2(decoder)
            }

            // Циклический сдвиг массива на dataOffset позиций
            if (dataOffset > 0) {
                // Rotates left by dataOffset, which must not exceed resultSize. For example,
                // "abcde" with offset 2 becomes "cdeab": swapped[0..1] goes to the tail and
                // swapped[2..4] to the front.
                decoder.shift = dataOffset
                val swapped = CharArray(resultSize)
                System.arraycopy(raw,     0,              swapped, 0,                           resultSize)
                System.arraycopy(swapped, 0,              raw,     resultSize - decoder.shift, decoder.shift)
                System.arraycopy(swapped, decoder.shift, raw,     0,                           resultSize - decoder.shift)
            }

            // Реверс
            val result: CharArray
            // The reversal runs after the rotation, so for "abcde" with offset 2 the result is
            // "baedc".
            if (reverse) {
                result = CharArray(resultSize)
                decoder.index = 0
                while (decoder.index < resultSize) {
                    result[decoder.index] = raw[resultSize - decoder.index - 1]
                    advance2(decoder)
                }
            } else {
                result = raw
            }
            // The result is handed back in out[0] rather than returned, so callers must pass an
            // array with at least one slot.
            out[0] = String(result)
        }

        // Переход к следующему индексу через метод, найденный рефлексией
        @JvmStatic
        private fun advance2(decoder: DecoderState) {
            try {
                var method: Any? = ReflectionCache.methods.get(-508744446)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-508744446, method)
                }
                (method as Method).invoke(null, decoder, decoder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Собирает строку из накопленных сумм приращений encodedBytes
        @JvmStatic
        private fun buildString(
            blockIndex:  Int,
            encodedLen:  Short,
            charsOffset: Short,
            out:         Array<Any?>
        ) {
            val source = encodedBytes
            // Called with (0, 0, -1), length is 1 and value starts at 122, so one byte is stored
            // and the loop returns before reading encodedBytes.
            var keyIdx = charsOffset + 4
            var value  = 122 - encodedLen * 2
            val length = blockIndex * 2 + 1
            val decoded = ByteArray(length)
            var b = 0

            while (true) {
                val next = b + 1
                decoded[b] = value.toByte()
                if (next == length) {
                    // Старший байт каждого символа равен нулю
                    out[0] = String(CharArray(length) { (decoded[it].toInt() and 0xFF).toChar() })
                    return
                }
                keyIdx++
                b = next
                value += source[keyIdx]
            }
        }
    }

    /**
     * Both secondary constructors give a pair whose two sides are null. The no-argument form
     * delegates through this one.
     */
    constructor(ignored: Byte) : this(null, null)

    constructor() : this(0.toByte())
}
