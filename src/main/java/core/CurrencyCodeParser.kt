/*
 * Maps a string to a CurrencyCode by switching on its hash code, then, inside the matching branch,
 * building a comparison string at run time and checking it for equality. An unknown hash or a
 * failed comparison gives CurrencyCode.UNKNOWN. The comparison strings come from decodeChars or
 * decodeString. Both pass characters through static methods that invokeCached resolves by
 * reflection, with names produced by decodeName, and stores in ReflectionCache.methods under
 * integer keys. The companion fields are mutable statics shared by every call, so each lookup
 * advances counters that later calls read.
 */
package core

import java.lang.reflect.Method

/**
 * Resolves three-letter currency codes to [CurrencyCode] values.
 */
class CurrencyCodeParser {

    companion object {
        private val encodedBytes: ByteArray = byteArrayOf()
        private val encodedFlag: Int = 185
        /**
         * These four counters are only ever written as a sum modulo 128, so after their first
         * update they stay from 0 to 127. The parity of the sums built from them chooses branches
         * in the decoders and in fromCode.
         */
        private var decodeCounter: Int = 0
        private var decodeStep: Int = 1
        private var lookupCounter: Int = 0
        private var lookupStep: Int = 1
        /**
         * Nullable source text for decodeString, which maps every character of it through a cached
         * method before taking a slice.
         */
        private var encodedChars: CharArray? = charArrayOf()
        /**
         * Passed unchanged as the second argument of the per-character method that decodeChars
         * calls.
         */
        private var seedValue: Int = 661538595

        /**
         * Looks up a cached reflective method, resolving it on first use, and calls it statically.
         * Failures are rethrown as their cause when one is present.
         */
        private fun invokeCached(
            key: Int,
            classKey: Char,
            classOffset: Int,
            classLength: Int,
            parameterTypes: Array<Class<*>?>,
            args: Array<Any?>,
            methodName: () -> String
        ): Any? {
            try {
                // The key identifies one method. On a miss the class comes from
                // ReflectionCache.loadClass and the method name from the lambda, so the lambda
                // runs only on the first call for each key.
                var method = ReflectionCache.methods.get(key)
                if (method == null) {
                    method = (ReflectionCache.loadClass(classKey, classOffset, classLength) as Class<*>)
                            .getMethod(methodName(), *parameterTypes)
                    ReflectionCache.methods.put(key, method)
                }
                // The null receiver means the resolved method must be static. A parameter count or
                // type that differs from parameterTypes fails in getMethod instead.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Method.invoke wraps anything the target throws in InvocationTargetException.
                // Rethrowing its cause lets callers see the target's own exception.
                throw e.cause ?: e
            }
        }

        /**
         * Builds `length` chars, one per position of `array`, offset by `offset` and passed with
         * seedValue to a cached static method. It then rotates the chars left by `shift` and
         * optionally reorders them when `flag` is set. The string goes to out[0], which callers
         * read back and cast to String.
         */
        private fun decodeChars(shift: Int, offset: Int, length: Int, array: CharArray, flag: Boolean, out: Array<Any?>) {
            // The state object is passed to the reflective call that advances state.index, so the
            // loops rely on that call to terminate.
            val state = CharDecodeState()
            var decoded = CharArray(length)
            state.index = 0
            while (state.index < length) {
                decodeStep = (decodeCounter + 53) % 128
                state.valueCache = array[state.index]
                // Adds the offset to the character code. For example, code 65 with offset 2
                // becomes 67.
                decoded[state.index] = (state.valueCache.code + offset).toChar()
                val position = state.index
                val current = decoded[position]
                val seed = seedValue
                decoded[position] = invokeCached(2055536084, '\u0000', 2057, 20,
                        arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType),
                        arrayOf<Any?>(current.code, seed)) {
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, name)
                    name[0] as String
                } as Char
                // advances state.index
                invokeCached(-508744446, '\u0000', 3762, 51,
                        arrayOf<Class<*>?>(Any::class.java, Any::class.java),
                        arrayOf<Any?>(state, state)) { "" }
            }
            // Left rotation by state.offset. For length 3 and shift 1, "abc" becomes "bca",
            // because temp[0] moves to the end and temp[1..3) moves to the front. A shift equal to
            // length leaves the text unchanged, and a larger shift makes arraycopy throw.
            if (shift > 0) {
                state.offset = shift
                val temp = CharArray(length)
                // The copy is needed because source and destination would otherwise be the same
                // array with overlapping ranges.
                System.arraycopy(decoded, 0, temp, 0, length)
                System.arraycopy(temp, 0, decoded, length - state.offset, state.offset)
                System.arraycopy(temp, state.offset, decoded, 0, length - state.offset)
            }
            if (flag) {
                val result = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val step = decodeCounter + 61
                    decodeStep = step % 128
                    if (step % 2 == 0) {
                        result[state.index] = decoded[state.index * length shl 0]
                    } else {
                        // This branch, taken when decodeCounter + 61 is odd, reverses the text, so
                        // "abc" becomes "cba".
                        result[state.index] = decoded[length - state.index - 1]
                    }
                    invokeCached(-508744446, '\u0000', 3762, 51,
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java),
                            arrayOf<Any?>(state, state)) { "" }
                }
                decoded = result
            }
            out[0] = String(decoded)
        }

        /**
         * Maps a currency code to its [CurrencyCode], or [CurrencyCode.UNKNOWN] when it is not recognised.
         */
        @JvmStatic
        fun fromCode(code: String): CurrencyCode {
            // The hash narrows the input to at most one candidate. For three characters,
            // String.hashCode is c0*961 + c1*31 + c2, so "ABC" hashes to 65*961 + 66*31 + 67 =
            // 64578.
            when (code.hashCode()) {
                65168 -> {
                    val out = arrayOfNulls<Any>(1)
                    decodeChars(2, 77, 3, CharArray(0), true, out)
                    // The equality test is still required, because different strings can share a
                    // hash. Kotlin's == compares contents, so the result does not depend on
                    // intern(). On a mismatch, control falls through to the final UNKNOWN.
                    if (code == (out[0] as String).intern()) {
                        return CurrencyCode.AUD
                    }
                }
                66470 -> {
                    val out = arrayOfNulls<Any>(1)
                    decodeChars(3, 71, 3, CharArray(0), true, out)
                    if (code == (out[0] as String).intern()) {
                        return CurrencyCode.CAD
                    }
                }
                66689 -> {
                    val out = arrayOfNulls<Any>(1)
                    decodeString(true, ByteArray(0), IntArray(0), out)
                    if (code == (out[0] as String).intern()) {
                        return CurrencyCode.CHF
                    }
                }
                67748 -> {
                    val out = arrayOfNulls<Any>(1)
                    decodeChars(3, 77, 3, CharArray(0), false, out)
                    if (code == (out[0] as String).intern()) {
                        return CurrencyCode.DKK
                    }
                }
                69026 -> {
                    val out = arrayOfNulls<Any>(1)
                    decodeChars(1, 83, 3, CharArray(0), false, out)
                    if (code == (out[0] as String).intern()) {
                        return CurrencyCode.EUR
                    }
                }
                70357 -> {
                    val out = arrayOfNulls<Any>(1)
                    decodeChars(2, 77, 3, CharArray(0), false, out)
                    // Unlike most branches, this one returns UNKNOWN itself on a mismatch instead
                    // of falling through.
                    if (code != (out[0] as String).intern()) {
                        return CurrencyCode.UNKNOWN
                    }
                    val step = lookupStep + 77
                    lookupCounter = step % 128
                    if (step % 2 != 0) {
                        throw ArithmeticException("/ by zero")
                    }
                    return CurrencyCode.GBP
                }
                71897 -> {
                    val out = arrayOfNulls<Any>(1)
                    decodeString(false, byteArrayOf(1, 1, 1), IntArray(0), out)
                    if (code == (out[0] as String).intern()) {
                        return CurrencyCode.HUF
                    }
                }
                73683 -> {
                    val out = arrayOfNulls<Any>(1)
                    decodeString(true, ByteArray(0), IntArray(0), out)
                    if (code == (out[0] as String).intern()) {
                        val step = lookupCounter + 105
                        lookupStep = step % 128
                        if (step % 2 == 0) {
                            throw NullPointerException()
                        }
                        return CurrencyCode.JPY
                    }
                }
                75574 -> {
                    val out = arrayOfNulls<Any>(1)
                    decodeChars(2, 86, 3, CharArray(0), true, out)
                    if (code != (out[0] as String).intern()) {
                        return CurrencyCode.UNKNOWN
                    }
                    // This updates the shared counter before returning, but the returned value
                    // does not depend on it.
                    val step = lookupCounter + 81
                    lookupStep = step % 128
                    return CurrencyCode.LOY
                }
                76181 -> {
                    val out = arrayOfNulls<Any>(1)
                    decodeChars(3, 78, 3, CharArray(0), true, out)
                    // Both outcomes return here, so this case never reaches the final return.
                    return if (code == (out[0] as String).intern()) CurrencyCode.MDL else CurrencyCode.UNKNOWN
                }
                77482 -> {
                    val out = arrayOfNulls<Any>(1)
                    decodeString(false, ByteArray(0), IntArray(0), out)
                    if (code == (out[0] as String).intern()) {
                        return CurrencyCode.NOK
                    }
                }
                79314 -> {
                    val out = arrayOfNulls<Any>(1)
                    decodeString(false, ByteArray(0), IntArray(0), out)
                    if (code == (out[0] as String).intern()) {
                        val step = lookupCounter + 17
                        lookupStep = step % 128
                        return CurrencyCode.PLN
                    }
                }
                81329 -> {
                    val out = arrayOfNulls<Any>(1)
                    decodeChars(3, 84, 3, CharArray(0), true, out)
                    if (code == (out[0] as String).intern()) {
                        return CurrencyCode.RON
                    }
                }
                81977 -> {
                    val out = arrayOfNulls<Any>(1)
                    decodeString(true, byteArrayOf(0, 0, 0), IntArray(0), out)
                    if (code == (out[0] as String).intern()) {
                        return CurrencyCode.SEK
                    }
                }
                84326 -> {
                    val out = arrayOfNulls<Any>(1)
                    decodeString(true, ByteArray(0), IntArray(0), out)
                    if (code == (out[0] as String).intern()) {
                        return CurrencyCode.USD
                    }
                }
            }
            // Reached for hashes with no case, and for the branches that fall through after a
            // failed comparison.
            return CurrencyCode.UNKNOWN
        }

        /**
         * Reads start, length, a subtraction amount and a shift from indices[0..3], so indices
         * needs at least four entries. The slice [start, start + length) of the mapped
         * encodedChars then goes through chaining, rotation, optional reversal and subtraction
         * before landing in out[0].
         */
        private fun decodeString(flag: Boolean, bytes: ByteArray?, indices: IntArray, out: Array<Any?>) {
            val state = StringDecodeState()
            val start = indices[0]
            val length = indices[1]
            val subtract = indices[2]
            val shift = indices[3]
            // When encodedChars is null, chars stays null and the arraycopy below throws
            // NullPointerException.
            val source = encodedChars
            val chars: CharArray?
            if (source != null) {
                val sourceLength = source.size
                val mapped = CharArray(sourceLength)
                decodeStep = (decodeCounter + 41) % 128
                var i = 0
                while (i < sourceLength) {
                    val step = decodeStep + 53
                    decodeCounter = step % 128
                    val current = source[i]
                    mapped[i] = invokeCached(26989468, '\u0000', 2057, 20,
                            arrayOf<Class<*>?>(Int::class.javaPrimitiveType),
                            arrayOf<Any?>(current.code)) {
                        val name = arrayOfNulls<Any>(1)
                        decodeName(11, 0, 0, name)
                        name[0] as String
                    } as Char
                    if (step % 2 != 0) {
                        i = i shr 1
                    } else {
                        i++
                    }
                }
                chars = mapped
            } else {
                chars = source
            }
            var decoded = CharArray(length)
            // start + length must not exceed the mapped array's size, or arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(chars, start, decoded, 0, length)
            // Each position picks one of two cached two-argument methods: a byte of 1 selects the
            // first, and any other value selects the second. `bytes` must therefore hold at least
            // `length` entries.
            if (bytes != null) {
                val result = CharArray(length)
                // The first character is combined with code 0. Every later one is combined with
                // the previous output, so each result depends on all earlier ones.
                var previous = '\u0000'
                state.index = 0
                while (state.index < length) {
                    val position = state.index
                    val current = decoded[state.index]
                    if (bytes[state.index].toInt() == 1) {
                        result[position] = invokeCached(1317125068, '\u0000', 1962, 56,
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType),
                                arrayOf<Any?>(current.code, previous.code)) {
                            val name = arrayOfNulls<Any>(1)
                            decodeName(15, 0, 0, name)
                            name[0] as String
                        } as Char
                    } else {
                        result[position] = invokeCached(253592377, '\ufcc6', 1160, 42,
                                arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType),
                                arrayOf<Any?>(current.code, previous.code)) {
                            val name = arrayOfNulls<Any>(1)
                            decodeName(14, 0, 0, name)
                            name[0] as String
                        } as Char
                    }
                    // Chains from the transformed output, not from the input character.
                    previous = result[state.index]
                    // advances state.index
                    invokeCached(-1571968791, '\u951e', 3067, 54,
                            arrayOf<Class<*>?>(Any::class.java, Any::class.java),
                            arrayOf<Any?>(state, state)) { "" }
                }
                decodeStep = (decodeCounter + 75) % 128
                decoded = result
            }
            if (shift > 0) {
                val step = decodeStep + 27
                decodeCounter = step % 128
                if (step % 2 != 0) {
                    val temp = CharArray(length)
                    System.arraycopy(decoded, 1, temp, 0, length)
                    System.arraycopy(temp, 0, decoded, length - shift, shift)
                    System.arraycopy(temp, shift, decoded, 1, length * shift)
                } else {
                    // When decodeStep + 27 is even, this is the same left rotation as in
                    // decodeChars, so "abc" with shift 1 becomes "bca".
                    val temp = CharArray(length)
                    System.arraycopy(decoded, 0, temp, 0, length)
                    System.arraycopy(temp, 0, decoded, length - shift, shift)
                    System.arraycopy(temp, shift, decoded, 0, length - shift)
                }
            }
            val result: CharArray
            if (flag) {
                result = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val step = decodeCounter + 5
                    decodeStep = step % 128
                    if (step % 2 == 0) {
                        result[state.index] = decoded[state.index + length + 1]
                        state.index = state.index ushr 1
                        continue
                    }
                    // Reverses the order when decodeCounter + 5 is odd. For example, "abc" becomes
                    // "cba".
                    result[state.index] = decoded[length - state.index - 1]
                    state.index++
                }
            } else {
                result = decoded
            }
            if (subtract > 0) {
                state.index = 0
                while (state.index < length) {
                    // Subtracts indices[2], the same value as `subtract`, from each code. For
                    // example, 68 minus 3 gives 65.
                    result[state.index] = (result[state.index].code - indices[2]).toChar()
                    state.index++
                }
            }
            out[0] = String(result)
        }

        /**
         * Fills length*4 + 1 bytes. The first byte is 122 - minValue, and each later byte adds the
         * next encodedBytes entry to the running value. The resulting name is placed in out[0] for
         * the lambdas passed to invokeCached.
         */
        private fun decodeName(minValue: Byte, length: Byte, byteOffset: Byte, out: Array<Any?>) {
            // With byteOffset 0 this starts at 3. Because index is incremented before each read,
            // the first entry added is encodedBytes[4]. For length 2 that means 9 bytes and reads
            // of entries 4 through 11.
            var index = 3 - byteOffset * 3
            val source = encodedBytes
            val size = length * 4 + 1
            var value = 122 - minValue
            val result = ByteArray(size)
            val last = size - 1
            var i = 0
            if (source == null) {
                value = index + value
            }
            while (true) {
                // toByte keeps the low eight bits, so a running value above 255 or below 0 wraps
                // around.
                result[i] = value.toByte()
                index++
                if (i == last) {
                    // each byte becomes the char with the same low eight bits
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                i++
                value += source[index]
            }
        }
    }
}
