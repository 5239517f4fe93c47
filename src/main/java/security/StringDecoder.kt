package security

import java.lang.reflect.Method

/**
 * Holds the default HMAC, reverse HMAC, mobile private and server public keys.
 */
data class StringDecoder(
    private val defaultHmacKey: String,
    private val defaultReverseHmacKey: String,
    private val defaultMobilePrivateKey: String,
    private val defaultServerPublicKey: String,
) {
    /**
     * The companion's counters (stateIndex, stateNext, cursorA, cursorB) are shared by all
     * instances. Most instance methods update them as a side effect, so what a call returns or
     * throws can depend on the calls made before it.
     */
    companion object {
        private val KEY_SEED = 235
        private var useForward = true
        private var useDirect = true
        private val encodedBytes: ByteArray = byteArrayOf()
        private var cursorA: Int = 0
        private var cursorB: Int = 1
        private var seedValue = -1975575272
        private var charTable: CharArray? = charArrayOf()
        private var stateIndex: Int = 0
        private var stateNext: Int = 1

        // Looks up a static method by its encoded name and caches it under cacheKey.
        private fun methodFor(
            cacheKey: Int,
            classKey: Int,
            classLen: Int,
            nameLen: Int,
            vararg params: Class<*>,
        ): Method {
            // On a cache hit the method returns at once, so the class lookup and name decoding
            // below run only the first time each cacheKey is seen.
            ReflectionCache.methodCache[cacheKey]?.let { return it as Method }
            val owner = ReflectionCache.lookupClass('\u0000', classKey, classLen) as Class<*>
            val nameOut = arrayOfNulls<Any>(1)
            decodeLiteral(-1, 0, nameLen, nameOut)
            // getMethod resolves only public methods with exactly the given parameter types, and
            // the callers invoke the result with a null receiver, so it must be static.
            val method = owner.getMethod(nameOut[0] as String, *params)
            ReflectionCache.methodCache[cacheKey] = method
            return method
        }

        // Decodes a string into out[0], reading the key array from its end.
        @JvmStatic
        private fun decodeString(intKeys: IntArray?, shift: Int, charKeys: CharArray?, byteKeys: ByteArray, out: Array<Any?>) {
            // Any throwable is rethrown as its cause when one exists. This unwraps the
            // InvocationTargetException from the reflective invoke calls, so callers see the
            // invoked method's own exception.
            try {
                val state = DecodeState()
                val table = charTable
                // When charTable is set, each of its characters is mapped through a reflected
                // static method to build alphabet. When it is null, alphabet stays null, and the
                // loops below dereference it with !! only if there is at least one key to read.
                val alphabet: CharArray? = if (table != null) {
                    cursorB = (cursorA + 123) % 128
                    val converted = CharArray(table.size)
                    for (idx in table.indices) {
                        cursorB = (cursorA + 51) % 128
                        val ch = table[idx]
                        converted[idx] = methodFor(678113782, 456, 37, encodedBytes.size, Int::class.javaPrimitiveType!!).invoke(null, ch.code) as Char
                    }
                    converted
                } else {
                    table
                }
                // offset comes from a reflected static applied to seedValue and is subtracted from
                // every alphabet character looked up below.
                val offset = methodFor(1899903855, 1410, 37, 3, Int::class.javaPrimitiveType!!).invoke(null, seedValue) as Int
                // The companion flags pick one mode: useDirect reads byteKeys, otherwise
                // !useForward reads intKeys, otherwise charKeys. Only the array for the chosen
                // mode is touched.
                if (useDirect) {
                    cursorA = (cursorB + 5) % 128
                    state.length = byteKeys.size
                    val chars = CharArray(state.length)
                    state.index = 0
                    cursorA = (cursorB + 49) % 128
                    while (state.index < state.length) {
                        // Keys are read back to front, so chars[i] comes from key length-1-i. For
                        // example, with three byteKeys, chars[0] uses byteKeys[2] plus shift as
                        // the alphabet index.
                        chars[state.index] = (alphabet!![byteKeys[state.length - 1 - state.index] + shift].code - offset).toChar()
                        // The loop advances only through this call. It must increment state.index
                        // on the DecodeState it receives, or the loop does not end.
                        methodFor(-1584789702, 1597, 19, 0, Any::class.java, Any::class.java).invoke(null, state, state)
                    }
                    out[0] = String(chars)
                    return
                }
                if (!useForward) {
                    state.length = intKeys!!.size
                    val chars = CharArray(state.length)
                    state.index = 0
                    cursorB = (cursorA + 47) % 128
                    while (state.index < state.length) {
                        // In this mode shift is subtracted from the int key, not added, and the
                        // index is advanced directly.
                        chars[state.index] = (alphabet!![intKeys[state.length - 1 - state.index] - shift].code - offset).toChar()
                        state.index++
                    }
                    out[0] = String(chars)
                    return
                }
                state.length = charKeys!!.size
                val chars = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    chars[state.index] = (alphabet!![charKeys[state.length - 1 - state.index].code - shift].code - offset).toChar()
                    methodFor(-1584789702, 1597, 19, 0, Any::class.java, Any::class.java).invoke(null, state, state)
                }
                val decoded = String(chars)
                // out[0] is set only when cursorB + 81 is even; otherwise an ArithmeticException
                // propagates and out is left unchanged.
                val counter = cursorB + 81
                cursorA = counter % 128
                if (counter % 2 != 0) throw ArithmeticException("/ by zero")
                out[0] = decoded
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun decodeLiteral(start: Int, lengthKey: Int, base: Int, out: Array<Any?>) {
            val table = encodedBytes
            // The output length is 1 - 2*lengthKey, and the first byte is base + 97. Each later
            // byte adds the next table delta, starting at table[start + 5]. For example, start -1
            // and lengthKey -1 give three bytes, using the deltas at table[4] and table[5].
            var index = start + 4
            val length = 1 - lengthKey * 2
            var value = base + 97
            val bytes = ByteArray(length)
            var pos = 0
            if (table == null) {
                value += index
            }
            while (true) {
                index++
                val next = pos + 1
                bytes[pos] = value.toByte()
                if (next == length) {
                    // ISO_8859_1 maps each byte to one char, and toByte keeps only the low 8 bits
                    // of value.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = table[index]
                pos = next
                value += delta
            }
        }
    }

    /**
     * The result alternates five decoded separators with the four key fields in declaration order,
     * interning each separator.
     */
    override fun toString(): String {
        val out = arrayOfNulls<Any>(1)
        decodeString(null, 127, null, byteArrayOf(), out)
        val part1 = (out[0] as String).intern()
        val builder = StringBuilder(part1).append(defaultHmacKey)
        decodeString(null, 127, null, byteArrayOf(), out)
        val part2 = (out[0] as String).intern()
        val builder2 = builder.append(part2).append(defaultReverseHmacKey)
        decodeString(null, 127, null, byteArrayOf(), out)
        val part3 = (out[0] as String).intern()
        val builder3 = builder2.append(part3).append(defaultMobilePrivateKey)
        decodeString(null, 127, null, byteArrayOf(), out)
        val part4 = (out[0] as String).intern()
        val builder4 = builder3.append(part4).append(defaultServerPublicKey)
        // With shift 127, the byte key -99 reads alphabet index 28 when useDirect is set.
        decodeString(null, 127, null, byteArrayOf(-99), out)
        val part5 = (out[0] as String).intern()
        val result = builder4.append(part5).toString()
        // The string is returned only when stateNext + 7 is even; otherwise stateIndex is still
        // updated and a NullPointerException is thrown.
        val counter = stateNext + 7
        stateIndex = counter % 128
        if (counter % 2 == 0) return result
        throw NullPointerException()
    }

    /**
     * The result is ((h1*31+h2)*31+h3)*31+h4 over the four fields in declaration order, with Int
     * overflow wrapping. The counter updates do not affect it, and it hashes the same fields
     * equals compares.
     */
    override fun hashCode(): Int {
        val counter = stateNext + 45
        stateIndex = counter % 128
        val hmacHash = defaultHmacKey.hashCode()
        val step1 = hmacHash * 31
        val reverseHash = defaultReverseHmacKey.hashCode()
        val step2 = step1 + reverseHash
        val step3 = step2 * 31
        val mobileHash = defaultMobilePrivateKey.hashCode()
        val step4 = step3 + mobileHash
        val step5 = step4 * 31
        val serverHash = defaultServerPublicKey.hashCode()
        val result = step5 + serverHash
        val counterAfter = stateIndex + 21
        stateNext = counterAfter % 128
        return result
    }

    /**
     * Returns the field as is; the two counter updates are its only side effect.
     */
    fun getServerPublicKey(): String {
        stateNext = (stateIndex + 89) % 128
        val key = defaultServerPublicKey
        stateIndex = (stateNext + 61) % 128
        return key
    }

    /**
     * Returns the key only when stateNext + 15 is even. For example, stateIndex 0 gives stateNext
     * 25 and counter 40, so the key is returned.
     */
    fun getReverseHmacKey(): String {
        stateNext = (stateIndex + 25) % 128
        val key = defaultReverseHmacKey
        val counter = stateNext + 15
        stateIndex = counter % 128
        if (counter % 2 != 0) throw NullPointerException()
        return key
    }

    /**
     * Both checks must pass: stateNext + 9 even, then stateIndex + 99 odd. For example, stateNext
     * 1 gives counter 10 and then 109, so the key is returned.
     */
    fun getMobilePrivateKey(): String {
        val counter = stateNext + 9
        stateIndex = counter % 128
        val key = defaultMobilePrivateKey
        if (counter % 2 != 0) throw ArithmeticException("/ by zero")
        val counterAfter = stateIndex + 99
        stateNext = counterAfter % 128
        if (counterAfter % 2 == 0) throw NullPointerException()
        return key
    }

    /**
     * Like getServerPublicKey, this returns the field unchanged and only moves the shared
     * counters.
     */
    fun getHmacKey(): String {
        stateNext = (stateIndex + 113) % 128
        val key = defaultHmacKey
        stateIndex = (stateNext + 59) % 128
        return key
    }

    /**
     * Fields are compared in declaration order and the first mismatch decides. The hmac and
     * reverse-hmac mismatch paths can throw instead of returning false. For example, stateNext 0
     * with differing hmac keys gives counter 75, which is odd, so a NullPointerException is
     * thrown.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StringDecoder) return false
        if (defaultHmacKey != other.defaultHmacKey) {
            stateIndex = (stateNext + 95) % 128
            val counter = stateNext + 75
            stateIndex = counter % 128
            if (counter % 2 != 0) throw NullPointerException()
            return false
        }
        if (defaultReverseHmacKey != other.defaultReverseHmacKey) {
            val counter = stateIndex + 75
            stateNext = counter % 128
            if (counter % 2 == 0) throw ArithmeticException("/ by zero")
            return false
        }
        // A mismatch here returns false without touching any counter.
        if (defaultMobilePrivateKey != other.defaultMobilePrivateKey) return false
        // A server key mismatch updates stateIndex but always returns false.
        if (defaultServerPublicKey != other.defaultServerPublicKey) {
            stateIndex = (stateNext + 93) % 128
            return false
        }
        return true
    }
}
