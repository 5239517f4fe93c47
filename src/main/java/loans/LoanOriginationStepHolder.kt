/*
 * Wraps one LoanOriginationStep and supplies toString, hashCode and equals for it. toString places
 * the step between two strings that decodeString builds at run time. decodeString runs each
 * character pair through 16 rounds of mixing calls that are found by reflection and cached in
 * ReflectionCache.methodCache under fixed integer keys. The companion's mutable counters
 * (callIndex, callIndexAlt, indexA, indexB) are shared by every instance and every call, with no
 * locking. Several branches choose their path from the parity of these counters.
 */
package loans

import java.lang.reflect.Method

class LoanOriginationStepHolder(private val loanOriginationStep: LoanOriginationStep) {
    companion object {
        private val encodedData: ByteArray? = byteArrayOf()
        private const val decodeKey = 242
        /**
         * Each update reduces these counters modulo 128, so they stay in 0..127.
         */
        private var callIndex = 0
        private var callIndexAlt = 1
        private var indexA = 0
        private var indexB = 1
        /**
         * Key characters mixed into the pair rounds: C and D feed the update of the second
         * character, and A and B feed the update of the first.
         */
        private var keyCharA = '\ua73d'
        private var keyCharB = '\uef76'
        private var keyCharC = '\uf3db'
        private var keyCharD = '\u924d'

        /**
         * Builds length * 2 + 1 bytes and writes the resulting string to objArr[0]. The first byte
         * is seed * 4 + 72. Each later byte is the previous value minus the next byte of
         * encodedData, read from index start * 2 + 4 onward.
         */
        private fun decodeBytes(length: Int, start: Byte, seed: Int, objArr: Array<Any?>) {
            var dataIndex = start * 2 + 4
            val size = length * 2 + 1
            var value = seed * 4 + 72
            val data = encodedData
            val bytes = ByteArray(size)
            var position = 0
            if (data == null) {
                value += -dataIndex
                dataIndex++
            }
            while (true) {
                bytes[position] = value.toByte()
                position++
                if (position == size) {
                    // This String constructor takes a high byte, so each byte becomes one char
                    // whose high byte is 0.
                    objArr[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                value += -data!![dataIndex]
                dataIndex++
            }
        }

        // Decodes an encrypted string pair by pair, 16 reflective rounds per pair.
        private fun decodeString(source: CharArray, length: Int, objArr: Array<Any?>) {
            // The state object carries the read position. Nothing here changes string.index after
            // it is set to 0, so the loop relies on the reflective call at the end of each pass to
            // move it.
            val string = DecodeState()
            val charArray = CharArray(source.size)
            string.index = 0
            val chars = CharArray(2)
            while (string.index < source.size) {
                // Example: with callIndex 0, pick is 57 and callIndexAlt becomes 57. Because 57 is
                // odd, the pair at string.index and string.index + 1 is copied.
                val pick = callIndex + 57
                callIndexAlt = pick % 128
                if (pick % 2 != 0) {
                    chars[0] = source[string.index]
                    chars[1] = source[string.index + 1]
                } else {
                    chars[0] = source[string.index]
                    chars[0] = source[string.index ushr 1]
                }
                // Round constant, lowered by 40503 after each round in Int arithmetic, so after
                // the first round it is 17721.
                var dotValue = 58224
                try {
                    for (round in 0 until 16) {
                        callIndexAlt = (callIndex + 125) % 128
                        // Within each round the second character is updated from the first, and
                        // then the first is updated from the new second, so the two halves depend
                        // on each other.
                        val value = (chars[0].code + dotValue) xor
                                ((chars[0].code shl 4) + (keyCharC.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                        val value2 = chars[0].code ushr 5
                        val value3 = keyCharD
                        // Found once, then taken from the cache under the same key for both
                        // half-updates in every later round.
                        var method = ReflectionCache.methodCache.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(1430812162, method)
                        }
                        chars[1] = (method as Method).invoke(null, chars[1].code, value, value2, value3.code) as Char
                        val value4 = chars[0]
                        val value5 = (chars[1].code + dotValue) xor
                                ((chars[1].code shl 4) + (keyCharA.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                        val value6 = chars[1].code ushr 5
                        val value7 = keyCharB
                        method = ReflectionCache.methodCache.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(1430812162, method)
                        }
                        chars[0] = (method as Method).invoke(null, value4.code, value5, value6, value7.code) as Char
                        dotValue -= 40503
                        callIndex = (callIndexAlt + 63) % 128
                    }
                } catch (th: Throwable) {
                    // Reflection wraps failures in InvocationTargetException, so the underlying
                    // cause is rethrown when there is one.
                    throw th.cause ?: th
                }
                charArray[string.index] = chars[0]
                charArray[string.index + 1] = chars[1]
                try {
                    var method = ReflectionCache.methodCache.get(-1313859182)
                    if (method == null) {
                        val target = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val nameHolder = arrayOfNulls<Any>(1)
                        // The name of the method for this cache entry comes from decodeBytes with
                        // all-zero arguments, which gives a single-character name.
                        decodeBytes(zero.toInt(), zero, zero.toInt(), nameHolder)
                        method = target.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, string, string)
                } catch (th3: Throwable) {
                    throw th3.cause ?: th3
                }
            }
            // Only the first length characters of the buffer are returned.
            objArr[0] = String(charArray, 0, length)
        }
    }

    override fun toString(): String {
        val loanOriginationStep = this.loanOriginationStep
        val prefix = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 44, prefix)
        // The prefix and suffix are interned, so repeated calls share one String instance for
        // each.
        val builder = StringBuilder((prefix[0] as String).intern()).append(loanOriginationStep)
        val suffix = arrayOfNulls<Any>(1)
        decodeString(charArrayOf('\u09d7', '\u8463'), 1, suffix)
        val result = builder.append((suffix[0] as String).intern()).toString()
        // Advances a shared counter; the returned text does not depend on it.
        indexA = (indexB + 87) % 128
        return result
    }

    override fun hashCode(): Int {
        // The parity of indexB + 65 picks the branch. The even path returns the wrapped step's own
        // hash code.
        val step = indexB + 65
        indexA = step % 128
        if (step % 2 != 0) {
            val hashCode = loanOriginationStep.hashCode()
            // always throws: dereferences a null array
            (null as Array<Any?>?)!!.size
            return hashCode
        }
        return loanOriginationStep.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            val step = indexB + 23
            indexA = step % 128
            // result depends on the parity of the call counter
            return step % 2 == 0
        }
        // As in the identity case, the answer here comes from the parity of indexB + 9.
        if ((other is LoanOriginationStepHolder).not()) {
            val step = indexB + 9
            indexA = step % 128
            return step % 2 != 0
        }
        // Compares the wrapped steps by reference, so two holders of equal but distinct step
        // objects are not equal.
        if (loanOriginationStep !== other.loanOriginationStep) {
            return false
        }
        return true
    }
}
