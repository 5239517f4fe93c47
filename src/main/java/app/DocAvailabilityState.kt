/*
 * Holds one DocAvailability<String> as immutable screen state with value-based equality, hashing
 * and a text form. The companion sets its numeric keys when the class loads. toString takes a
 * prefix and a suffix from decode, which runs a character-by-character cipher. That cipher's
 * helper methods are found by reflection and cached in CipherMethods.methodCache, and decodeName
 * supplies some of their names from nameBytes. Every instance shares the companion's counters,
 * which each method updates as it runs.
 */
package app

import java.lang.reflect.Method

/**
 * Being a data class still yields copy and componentN, but equals, hashCode and toString are
 * written out below, so adding a field does not change them.
 */
data class DocAvailabilityState(private val value: DocAvailability<String> = DocAvailability("")) : ScreenState {
    companion object {
        /**
         * The three key parts are set by initKeys, and decode XORs each with the same constant, so
         * they must be assigned before any decode call.
         */
        private var keyLong = 0L
        private var keyInt = 0
        private var keyChar = '\u0000'
        /**
         * Bytes that decodeName subtracts, one per character, when it builds a name longer than
         * one byte.
         */
        private val nameBytes = byteArrayOf()
        private const val nameSeed = 194

        // Control-flow counters used by the guarded branches below.
        private var cipherStep = 0
        private var cipherRound = 1
        private var callCount = 0
        private var callParity = 1

        /**
         * Runs initKeys first, so the keys are in place before any instance method can reach
         * decode.
         */
        init {
            initKeys()
            // Forces DocAvailability to be initialized first.
            DocAvailability.loadMarker
            val step = callCount + 21
            callParity = step % 128
        }

        private fun initKeys() {
            keyLong = 9091969481185780490L
            keyInt = 1657103114
            keyChar = '\u1fc8'
        }

        // Decodes an encoded string into out[0], resolving its helper methods by reflection.
        private fun decode(key: CharArray, offset: Int, data: CharArray, seed: Char, iv: CharArray, out: Array<Any?>) {
            // state goes to the reflected helpers, and decode reads its index and lastChar back
            // from it on every iteration.
            val state = CipherState()
            val ivCopy = CharArray(iv.size)
            val keyCopy = CharArray(key.size)
            // Works on copies, so the caller's iv and key arrays stay unchanged; the seed and
            // offset adjustments below touch only the copies.
            System.arraycopy(iv, 0, ivCopy, 0, ivCopy.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            // Needs iv to have at least one element and key at least three, or these writes throw
            // ArrayIndexOutOfBoundsException.
            ivCopy[0] = (ivCopy[0].code xor seed.code).toChar()
            keyCopy[2] = (keyCopy[2].code + offset).toChar()
            val length = data.size
            val decoded = CharArray(length)
            state.index = 0
            var step = cipherStep + 37
            cipherRound = step % 128
            // Emits one output character per input character, so the decoded text has exactly
            // data.size characters.
            while (state.index < length) {
                val keyIndex: Int
                try {
                    // Each helper is looked up in methodCache by a fixed int key. On a miss, the
                    // class is loaded, the method is resolved and stored, so later iterations and
                    // calls skip reflection.
                    var method = CipherMethods.methodCache.get(-818761910)
                    if (method == null) {
                        val type = CipherMethods.loadClass('\uc39f', 589, 59) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(0, 0, -1, nameOut)
                        method = type.getMethod(nameOut[0] as String, Any::class.java)
                        CipherMethods.methodCache.put(-818761910, method)
                    }
                    keyIndex = (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflection wraps a helper's failure in InvocationTargetException; rethrowing
                    // the cause hands the helper's own exception to the caller.
                    throw e.cause ?: e
                }
                val ivIndex: Int
                try {
                    var method = CipherMethods.methodCache.get(-1356573093)
                    if (method == null) {
                        method = (CipherMethods.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        CipherMethods.methodCache.put(-1356573093, method)
                    }
                    ivIndex = (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The index wraps with % 4, so iv needs at least four elements once the loop runs.
                val mixed = ivCopy[state.index % 4].code * 32718
                val firstKeyChar = keyCopy[keyIndex]
                try {
                    var method = CipherMethods.methodCache.get(1813657188)
                    if (method == null) {
                        method = (CipherMethods.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        CipherMethods.methodCache.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, mixed, firstKeyChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedIv = ivCopy[ivIndex].code * 32718
                val secondKeyChar = keyCopy[keyIndex]
                val nextChar: Char
                try {
                    var method = CipherMethods.methodCache.get(-1139470247)
                    if (method == null) {
                        val type = CipherMethods.loadClass('\uf425', 1336, 16) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(0, 1, -1, nameOut)
                        method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        CipherMethods.methodCache.put(-1139470247, method)
                    }
                    nextChar = (method as Method).invoke(null, mixedIv, secondKeyChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key and iv copies change in place, so each character depends on all earlier
                // ones, and decoding must run in order from index 0.
                keyCopy[ivIndex] = nextChar
                ivCopy[ivIndex] = state.lastChar
                // Each output char is the input char XOR the updated iv entry XOR the three key
                // parts, each first XORed with the same constant; toInt().toChar() keeps the low
                // 16 bits.
                decoded[state.index] = (data[state.index].code.toLong() xor
                    ivCopy[ivIndex].code.toLong() xor
                    (keyLong xor 0x7e2d2a1262c5630aL) xor
                    (keyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                    (keyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
                step = cipherRound + 19
                cipherStep = step % 128
            }
            val text = String(decoded)
            step = cipherRound + 111
            cipherStep = step % 128
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            // The result is returned through out[0] instead of a return value.
            out[0] = text
        }

        // Builds a reflective method name from nameBytes into out[0].
        private fun decodeName(lengthSeed: Short, valueSeed: Short, offset: Int, out: Array<Any?>) {
            // With lengthSeed 0 the length is 1, so last is 0 and the loop stores one byte and
            // returns before reading nameBytes. Longer names read from index offset + 5 onward.
            val length = lengthSeed * 3 + 1
            var index = offset + 4
            val bytes: ByteArray? = nameBytes
            var value = valueSeed * 7 + 114
            val decoded = ByteArray(length)
            val last = length - 1
            var position = 0
            if (bytes == null) {
                value += -last
            }
            while (true) {
                // Every byte after the first is the previous byte minus the next entry of
                // nameBytes.
                decoded[position] = value.toByte()
                index++
                if (position == last) {
                    // The String(bytes, hibyte) constructor with hibyte 0 uses each byte as the
                    // low 8 bits of a char, so no charset is involved.
                    out[0] = java.lang.String(decoded, 0).toString()
                    return
                }
                position++
                value += -bytes!![index]
            }
        }
    }

    /**
     * The text is the decoded prefix, then the wrapped value's own toString, then the decoded
     * suffix; intern() lets repeated calls share one instance of each part.
     */
    override fun toString(): String  {
        val available = this.value
        val prefixOut = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 386470370, charArrayOf(), '\u19dc', charArrayOf(), prefixOut)
        val prefix = (prefixOut[0] as String).intern()
        val builder = StringBuilder(prefix).append(available)
        val suffixOut = arrayOfNulls<Any>(1)
        decode(charArrayOf(), -765867548, charArrayOf('\ud5c7'), '\u5912', charArrayOf(), suffixOut)
        val result = builder.append((suffixOut[0] as String).intern()).toString()
        val step = callCount + 79
        callParity = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * Hashes only value, matching equals, which compares only value.
     */
    override fun hashCode(): Int  {
        val step = callParity + 17
        callCount = step % 128
        val hashCode = this.value.hashCode()
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return hashCode
    }

    /**
     * Returns the wrapped value itself, not a copy.
     */
    fun availability(): DocAvailability<String>  {
        val step = callCount + 123
        callParity = step % 128
        val available = this.value
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return available
    }

    override fun equals(other: Any?): Boolean  {
        var result = false
        val step = callParity + 41
        callCount = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        // An identity match returns true before any field comparison.
        if (this === other) {
            val next = callCount + 41
            callParity = next % 128
            return true
        }
        // Anything that is not a DocAvailabilityState, null included, is unequal.
        if (other !is DocAvailabilityState) {
            return result
        }
        if (this.value != other.value) {
            var next = callParity + 87
            callCount = next % 128
            if (next % 2 != 0) {
                result = true
            }
            next = callParity + 81
            callCount = next % 128
            return result
        }
        // Reached only when both values are equal.
        return true
    }

    /**
     * Builds a new state instead of changing this one, since value is a val; the receiver keeps
     * its old value.
     */
    fun withValue(available: DocAvailability<String>): DocAvailabilityState  {
        val state = DocAvailabilityState(available)
        val step = callCount + 49
        callParity = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return state
    }
}
