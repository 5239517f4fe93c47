/*
 * Wraps a single ScanWarning and gives it value semantics: equals and hashCode defer to the
 * wrapped warning, and toString places it between two text pieces produced at run time. A private
 * decrypt routine turns pairs of ints into four chars each, running a sixteen-round Feistel
 * network keyed by the companion's key table. Its key mapping, round function and position step
 * are methods looked up by reflection and memoized in ReflectionCache.methodCache under fixed int
 * keys. Companion counters are rewritten modulo 128 on most calls and are shared by every
 * instance.
 */
package core

import java.lang.reflect.Method

class ScanWarningHolder(private var warning: ScanWarning) {

    /**
     * Writes the decoded text into output[0] rather than returning it; output must have at least
     * one slot, and length must not exceed input.size * 2.
     */
    private fun decrypt(input: IntArray, length: Int, output: Array<Any?>) {
        val state = CipherState()
        val chars = CharArray(4)
        val result = CharArray(input.size * 2)

        // Each key is passed through a reflected int-to-int method; a null key table is passed
        // through unmapped.
        val keysVal = keys
        val converted: IntArray?
        if (keysVal != null) {
            val n = keysVal.size
            val mapped = IntArray(n)
            val counter = decryptCounter + 57
            decryptCounterAlt = counter % 128
            var i2 = 0
            while (i2 < n) {
                val value: Int
                try {
                    // The Method is resolved once, on a cache miss, and reused on later calls
                    // under the same id.
                    var method: Any? = ReflectionCache.methodCache.get(-1907295932)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeBytes(zero.toShort(), zero, zero, nameOut)
                        method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1907295932, method)
                    }
                    value = (method as Method).invoke(null, keysVal[i2]) as Int
                } catch (e: Throwable) {
                    // Reflection wraps failures from the invoked method, so the underlying cause
                    // is rethrown when one exists.
                    throw e.cause ?: e
                }
                mapped[i2] = value
                i2++
            }
            converted = mapped
        } else {
            converted = keysVal
        }

        // Only the size of converted is used here; temp is filled from a second mapped copy of the
        // key table below.
        val temp = IntArray(converted!!.size)
        var source = keys
        if (source != null) {
            val n = source.size
            val mapped = IntArray(n)
            var i1 = 0
            while (i1 < n) {
                val counter = decryptCounter + 93
                decryptCounterAlt = counter % 128
                val value: Int
                try {
                    var method: Any? = ReflectionCache.methodCache.get(-1907295932)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeBytes(zero.toShort(), zero, zero, nameOut)
                        method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1907295932, method)
                    }
                    value = (method as Method).invoke(null, source[i1]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                mapped[i1] = value
                i1++
            }
            source = mapped
        }

        // temp needs at least eighteen entries: sixteen round keys plus two for the final
        // whitening at indices 0x10 and 0x11.
        source!!.copyInto(temp, 0, 0, temp.size)
        state.readCountTmp = 0
        while (state.readCountTmp < input.size) {
            val counter = decryptCounterAlt + 111
            decryptCounter = counter % 128

            // Each int is split into a high and a low 16-bit char, e.g. 0x00010002 gives chars
            // 0x0001 and 0x0002.
            chars[0] = (input[state.readCountTmp] shr 0x10).toChar()
            chars[1] = input[state.readCountTmp].toChar()
            chars[2] = (input[state.readCountTmp + 1] shr 0x10).toChar()
            chars[3] = input[state.readCountTmp + 1].toChar()

            // Recombining the two halves rebuilds the original int, so in the example keyA becomes
            // 0x00010002.
            state.keyA = (chars[0].code shl 0x10) + chars[1].code
            state.keyB = (chars[2].code shl 0x10) + chars[3].code

            CipherState.write(temp)

            // Sixteen Feistel rounds; the round function is resolved via reflection.
            var i2 = 0
            while (i2 < 0x10) {
                val roundCounter = decryptCounterAlt + 19
                decryptCounter = roundCounter % 128
                // Round i mixes round key temp[i] into the left half, passes it to the reflected
                // round function, then swaps halves so the result becomes the new right half.
                state.keyA = state.keyA xor temp[i2]
                val mixed = CipherState.write(state.keyA)
                val value: Int
                try {
                    var method: Any? = ReflectionCache.methodCache.get(-1961624268)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1961624268, method)
                    }
                    value = (method as Method).invoke(null, state, mixed, state, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                state.keyA = state.keyB
                state.keyB = value
                i2++
            }

            // This swap cancels the swap made in the last round, as a Feistel network requires
            // before output whitening.
            val swapTemp = state.keyA
            state.keyA = state.keyB
            state.keyB = swapTemp

            state.keyB = state.keyB xor temp[0x10]
            state.keyA = state.keyA xor temp[0x11]

            val resultKeys = intArrayOf(state.keyA, state.keyB)

            // ushr keeps the high half free of sign bits; toChar then keeps only the low 16 bits
            // of each value.
            chars[0] = (state.keyA ushr 0x10).toChar()
            chars[1] = state.keyA.toChar()
            chars[2] = (state.keyB ushr 0x10).toChar()
            chars[3] = state.keyB.toChar()

            CipherState.write(temp)
            // Every block fills four chars starting at readCountTmp * 2, so two input ints fill
            // four result slots.
            result[state.readCountTmp * 2] = chars[0]
            result[state.readCountTmp * 2 + 1] = chars[1]
            result[state.readCountTmp * 2 + 2] = chars[2]
            result[state.readCountTmp * 2 + 3] = chars[3]

            // Advances the read position of the cipher state.
            try {
                var method: Any? = ReflectionCache.methodCache.get(1839068945)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(1839068945, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Only the first length chars are kept, dropping any tail of the last block.
        output[0] = String(result, 0, length)
    }

    override fun toString(): String {
        val currentWarning = warning
        val output = arrayOfNulls<Any>(1)
        // Both pieces are interned, so repeated calls share one String instance for each decoded
        // piece.
        decrypt(intArrayOf(), 46, output)
        val string1 = (output[0] as String).intern()

        val output2 = arrayOfNulls<Any>(1)
        decrypt(intArrayOf(1342438486, -1146109471), 0x01, output2)
        val string2 = (output2[0] as String).intern()

        val counter = accessCounter + 69
        accessCounterAlt = counter % 128
        return string1 + currentWarning + string2
    }

    /**
     * Uses only the wrapped warning, so two holders whose warnings are equal get the same hash.
     */
    override fun hashCode(): Int {
        val counter = accessCounterAlt + 51
        accessCounter = counter % 128
        val hashCode = warning.hashCode()
        val counter2 = accessCounter + 61
        accessCounterAlt = counter2 % 128
        return hashCode
    }

    /**
     * Returns the wrapped warning itself, with no copy made.
     */
    fun getWarning(): ScanWarning {
        val counter = accessCounterAlt + 1
        accessCounter = counter % 128
        val current = warning
        val counter2 = accessCounterAlt + 5
        accessCounter = counter2 % 128
        return current
    }

    override fun equals(other: Any?): Boolean {
        var result = true
        val counter = accessCounterAlt + 57
        accessCounter = counter % 128
        if (counter % 2 != 0) {
            (null as Any?)!!.hashCode()
            if (this === other) return result
        } else if (this === other) {
            return result
        }
        // Two holders compare by their warnings, using ScanWarning.equals.
        if (other is ScanWarningHolder) {
            if (warning == other.warning) return result
            result = false
            return result
        }
        val counter2 = accessCounter + 75
        accessCounterAlt = counter2 % 128
        if (counter2 % 2 != 0) {
            result = false
        }
        return result
    }

    private companion object {
        /**
         * Key table for decrypt; it is mapped through a reflected method before every use.
         */
        private var keys: IntArray? = intArrayOf()
        private val decode: Int = 162

        private val componentKey: ByteArray? = byteArrayOf()

        /**
         * These counters do not affect what decrypt returns; each update keeps them within 0 to
         * 127.
         */
        private var decryptCounter: Int = 0
        private var decryptCounterAlt: Int = 1

        private var accessCounter: Int = 0
        private var accessCounterAlt: Int = 1

        /**
         * Builds a string of size * 2 + 1 chars, e.g. size 3 gives 7, where each byte is the
         * previous byte plus the next componentKey entry. The first byte is step * 2 + 103, and
         * the key is read from index 4 - start * 4 onward.
         */
        private fun decodeBytes(step: Short, size: Byte, start: Byte, typeArr: Array<Any?>) {
            val length = size * 2 + 1
            val key = componentKey
            var index = 3 - start * 4
            var value = step * 2 + 103
            val bArr = ByteArray(length)
            var pos = 0

            if (key == null) {
                value = index + length
            }

            // With size 0 the loop writes a single byte and returns before any key entry is read.
            while (true) {
                val next = pos + 1
                bArr[pos] = value.toByte()
                index++
                if (next == length) {
                    // Each byte becomes a char with a zero high byte.
                    typeArr[0] = String(CharArray(bArr.size) { (bArr[it].toInt() and 0xFF).toChar() })
                    return
                }
                pos = next
                value += key!![index]
            }
        }
    }
}
