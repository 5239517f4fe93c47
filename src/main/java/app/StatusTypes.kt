/*
 * Defines two status types: a detailed status that wraps a message string, and a fixed simple
 * status that exists as a single object. Each builds its toString text when called, by running a
 * private decode routine over stored byte or char arrays. During decoding, helper methods are
 * looked up by reflection and cached in ReflectionCache under integer keys. WithMessage bases
 * equality and hashing on its message, while Constant equals only instances of its own type and
 * returns a constant hash. The overrides and the accessor also update a pair of counters, kept
 * modulo 128 in each class's private static state.
 */
package app

import java.lang.reflect.Method

/**
 * Serves only as a container for the nested status types and declares no members of its own.
 */
interface StatusTypes {
    interface Detailed : DetailedStatus {
        /**
         * The message is fixed at construction and is the only per-instance state, so two
         * instances are interchangeable exactly when their messages are equal.
         */
        class WithMessage(private val message: String) : Detailed {
            /**
             * Builds the text as decoded prefix, then the message, then decoded suffix, with both
             * pieces decoded at offset 127 and interned.
             */
            override fun toString(): String {
                val value = message
                val prefixBytes = byteArrayOf()
                // decode returns nothing; it writes its String into slot 0 of this one-element
                // array, which is cast back right after the call.
                val prefixOut = arrayOfNulls<Any>(1)
                decode(null, 127, null, prefixBytes, prefixOut)
                val prefix = (prefixOut[0] as String).intern()
                val builder = StringBuilder(prefix).append(value)
                // A single byte here means the byte path in decode produces a one-character
                // suffix.
                val suffixBytes = byteArrayOf(-117)
                val suffixOut = arrayOfNulls<Any>(1)
                decode(null, 127, null, suffixBytes, suffixOut)
                val text = builder.append((suffixOut[0] as String).intern()).toString()
                // Counters are reduced modulo 128, so each stays in 0..127 whatever the step
                // added.
                val step = accessCounter + 39
                accessCounterAlt = step % 128
                if (step % 2 == 0) (null as Array<Any?>?)!!.size
                return text
            }

            /**
             * The hash comes straight from the message string, so instances that are equal under
             * equals always hash alike.
             */
            override fun hashCode(): Int {
                val step = accessCounter + 41
                accessCounterAlt = step % 128
                val hashCode = message.hashCode()
                val next = accessCounterAlt + 109
                accessCounter = next % 128
                return hashCode
            }

            /**
             * Returns true for the same reference and false for null or any non-WithMessage;
             * otherwise the result is ordinary string equality of the two messages.
             */
            override fun equals(other: Any?): Boolean {
                var result = true
                if (this !== other) {
                    if (other !is WithMessage) {
                        val step = accessCounterAlt + 57
                        accessCounter = step % 128
                        val next = accessCounter + 125
                        accessCounterAlt = next % 128
                        if (next % 2 == 0) (null as Array<Any?>?)!!.size
                        return false
                    }
                    if (message != other.message) {
                        val step = accessCounterAlt + 87
                        accessCounter = step % 128
                        result = false
                    } else {
                        val step = accessCounter + 29
                        accessCounterAlt = step % 128
                        if (step % 2 == 0) (null as Array<Any?>?)!!.size
                    }
                }
                return result
            }

            /**
             * Returns the stored message as is; the counter update does not affect the value.
             */
            fun message(): String {
                val step = accessCounter + 49
                accessCounterAlt = step % 128
                val value = message
                if (step % 2 == 0) (null as Array<Any?>?)!!.size
                return value
            }

            /**
             * Holds the decode inputs and counters; being companion state, they are shared by all
             * WithMessage instances rather than kept per object.
             */
            private companion object {
                private val nameBytes: ByteArray = byteArrayOf()
                private const val nameSeed: Int = 27
                private var decodeCounterLow: Int = 0
                private var decodeCounterHigh: Int = 1
                private var accessCounter: Int = 0
                private var accessCounterAlt: Int = 1
                /**
                 * When non-null, decode first maps every char of this array through a reflected
                 * Int-to-Char method and uses the mapped copy as its lookup table.
                 */
                private var alphabet: CharArray? = charArrayOf()
                /**
                 * Passed through a reflected Int-to-Int method once per decode call; the result is
                 * subtracted from each looked-up table char.
                 */
                private var keySeed: Int = -1975575445
                /**
                 * Together with useBytes, selects the input decode reads: bytes if useBytes, else
                 * chars if useChars, else the int codes.
                 */
                private var useChars: Boolean = true
                private var useBytes: Boolean = true

                /**
                 * Produces a string of the same length as the chosen input, taking input elements
                 * from last to first, turning each into a table index, and subtracting the key
                 * value from the table entry.
                 */
                private fun decode(codes: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray, out: Array<Any?>) {
                    val state = IndexState()
                    val source = alphabet
                    val table: CharArray?
                    if (source != null) {
                        val length = source.size
                        val mappedChars = CharArray(length)
                        // The counter writes in this method don't feed into the decoded
                        // characters.
                        val start = decodeCounterHigh + 13
                        decodeCounterLow = start % 128
                        var position = 0
                        while (position < length) {
                            val step = decodeCounterHigh + 73
                            decodeCounterLow = step % 128
                            val c = source[position]
                            val mapped = try {
                                // Looks up the cached Method first; only on a miss does it resolve
                                // the class, build the name through decodeName and call getMethod,
                                // then store the result under the same key for later calls.
                                var method = ReflectionCache.cache.get(678113782)
                                if (method == null) {
                                    val type = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(0, 0, 0, name)
                                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionCache.cache.put(678113782, method)
                                }
                                (method as Method).invoke(null, c.code) as Char
                            } catch (e: Throwable) {
                                // Reflection wraps a thrown exception in
                                // InvocationTargetException; rethrowing its cause shows callers
                                // the original exception, falling back to e when there is no
                                // cause.
                                throw e.cause ?: e
                            }
                            mappedChars[position] = mapped
                            if (step % 2 != 0) position /= 0 else position++
                        }
                        table = mappedChars
                    } else {
                        table = source
                    }

                    // The key value is computed once per call and reused for every character.
                    val keyValue = try {
                        val keyInput = keySeed
                        var method = ReflectionCache.cache.get(1899903855)
                        if (method == null) {
                            val type = ReflectionCache.resolveClass('\u0000', 1410, 37) as Class<*>
                            // With nameSeed 27 (binary 11011), masking with 5 (binary 00101) gives
                            // 1, so seed is 1 and size is 0, and decodeName builds a one-character
                            // name without reading nameBytes.
                            val seed = (nameSeed and 5).toByte()
                            val size = (seed - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(seed.toInt(), size.toShort(), size.toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(1899903855, method)
                        }
                        (method as Method).invoke(null, keyInput) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    // Example: for the suffix byte -117 at offset 127, the table index is -117 +
                    // 127 = 10.
                    if (useBytes) {
                        state.length = bytes.size
                        val result = CharArray(state.length)
                        state.position = 0
                        // Nothing in this loop body changes state.position except the reflected
                        // call below, so the loop depends on that call to move the position
                        // forward.
                        while (state.position < state.length) {
                            val step = decodeCounterLow + 35
                            decodeCounterHigh = step % 128
                            result[state.position] =
                                (table!![bytes[state.length - 1 - state.position] + offset].code - keyValue).toChar()
                            try {
                                var method = ReflectionCache.cache.get(-1584789702)
                                if (method == null) {
                                    val type = ReflectionCache.resolveClass('\u0000', 1597, 19) as Class<*>
                                    val seed = nameBytes.size.toByte()
                                    val size = (seed - 4).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(seed.toInt(), size.toShort(), size.toShort(), name)
                                    // This helper takes two Object parameters and is given the
                                    // same IndexState for both.
                                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                    ReflectionCache.cache.put(-1584789702, method)
                                }
                                (method as Method).invoke(null, state, state)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        out[0] = String(result)
                        return
                    }

                    // The char path mirrors the byte path, but subtracts offset from the char code
                    // instead of adding it.
                    if (useChars) {
                        state.length = chars!!.size
                        val result = CharArray(state.length)
                        state.position = 0
                        while (state.position < state.length) {
                            result[state.position] =
                                (table!![chars[state.length - 1 - state.position].code - offset].code - keyValue).toChar()
                            try {
                                var method = ReflectionCache.cache.get(-1584789702)
                                if (method == null) {
                                    val type = ReflectionCache.resolveClass('\u0000', 1597, 19) as Class<*>
                                    val seed = nameBytes.size.toByte()
                                    val size = (seed - 4).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(seed.toInt(), size.toShort(), size.toShort(), name)
                                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                    ReflectionCache.cache.put(-1584789702, method)
                                }
                                (method as Method).invoke(null, state, state)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        out[0] = String(result)
                        return
                    }

                    // In the final path, the int codes are read in reverse with offset subtracted,
                    // and the position is advanced directly instead of through reflection.
                    state.length = codes!!.size
                    val result = CharArray(state.length)
                    state.position = 0
                    while (state.position < state.length) {
                        result[state.position] =
                            (table!![codes[state.length - 1 - state.position] - offset].code - keyValue).toChar()
                        state.position++
                    }
                    out[0] = String(result)
                }

                /**
                 * Builds a name of size*2+1 bytes; the first byte is 101 minus seed, and each
                 * further byte adds the next nameBytes delta to the previous value.
                 */
                private fun decodeName(seed: Int, start: Short, size: Short, out: Array<Any?>) {
                    val source: ByteArray = nameBytes
                    var value = 101 - seed
                    // With size 0 the length is 1, so the loop returns after writing the first
                    // byte and never reads source.
                    val length = size * 2 + 1
                    var position = 3 - start * 3
                    val decoded = ByteArray(length)
                    val last = length - 1
                    var index = 0
                    if (source == null) {
                        value = last + position
                    }
                    while (true) {
                        decoded[index] = value.toByte()
                        position++
                        if (index == last) {
                            // ISO-8859-1 maps each byte to exactly one char, so the string length
                            // equals the decoded byte count.
                            out[0] = String(decoded, Charsets.ISO_8859_1)
                            return
                        }
                        val delta = source[position]
                        index++
                        value += delta
                    }
                }
            }
        }
    }

    interface Simple : SimpleStatus {
        interface Fixed : Simple {
            /**
             * As a singleton, Constant keeps its key and counters in the object itself; they exist
             * once for the whole process.
             */
            object Constant : Fixed {
                /**
                 * Assigned by initKey during init and passed to the reflected per-character
                 * mapping in decode.
                 */
                private var key: Int = 0
                private val nameBytes: ByteArray = byteArrayOf()
                private const val nameSeed: Int = 42
                private var decodeCounterLow: Int = 0
                private var decodeCounterHigh: Int = 1
                private var accessCounter: Int = 0
                private var accessCounterAlt: Int = 1

                /**
                 * initKey must run here, before any toString, so that decode sees the assigned key
                 * rather than the default 0.
                 */
                init {
                    initKey()
                    val step = accessCounter + 79
                    accessCounterAlt = step % 128
                    if (step % 2 == 0) (null as Any?)!!.hashCode()
                }

                /**
                 * The parity of the counter step chooses between two decode parameter sets, so the
                 * arguments used depend on how many counted calls came before.
                 */
                override fun toString(): String {
                    val step = accessCounterAlt + 45
                    accessCounter = step % 128
                    val text: String
                    if (step % 2 != 0) {
                        val source = charArrayOf()
                        val out = arrayOfNulls<Any>(1)
                        decode(false, 2, source, 123, 15446, out)
                        text = (out[0] as String).intern()
                    } else {
                        val source = charArrayOf()
                        val out = arrayOfNulls<Any>(1)
                        decode(true, 5, source, 6, 172, out)
                        text = (out[0] as String).intern()
                    }
                    val next = accessCounterAlt + 33
                    accessCounter = next % 128
                    if (next % 2 != 0) 46 / 0
                    return text
                }

                /**
                 * Always returns the same hash, which fits equals because all instances of
                 * Constant compare equal.
                 */
                override fun hashCode(): Int {
                    val step = accessCounter + 13
                    accessCounterAlt = step % 128
                    if (step % 2 == 0) 65 / 0
                    return -73191932
                }

                /**
                 * True for the same reference or any Constant, false otherwise; the counter writes
                 * don't alter the result.
                 */
                override fun equals(other: Any?): Boolean {
                    var result = true
                    val step = accessCounter + 101
                    accessCounterAlt = step % 128
                    if (this === other) {
                        val next = accessCounterAlt + 51
                        accessCounter = next % 128
                    } else if (other !is Constant) {
                        val next = accessCounterAlt + 63
                        accessCounter = next % 128
                        result = false
                    }
                    return result
                }

                /**
                 * Internal and called from init; calling it again just reassigns the same value.
                 */
                internal fun initKey() {
                    key = 661538665
                }

                /**
                 * Shifts each source char by shift, maps it through a reflected (char code, key)
                 * method, rotates the array left by rotation, and then reverses it if reversed is
                 * set.
                 */
                private fun decode(reversed: Boolean, rotation: Int, source: CharArray, length: Int, shift: Int, out: Array<Any?>) {
                    val state = CharShiftState()
                    val chars = CharArray(length)
                    state.position = 0
                    while (state.position < length) {
                        state.current = source[state.position]
                        // Adding an Int to a Char yields a Char, which is then passed to the
                        // mapping call as its code.
                        chars[state.position] = (state.current + shift).toChar()
                        val position = state.position
                        val c = chars[position]
                        val currentKey = key
                        val mapped = try {
                            var method = ReflectionCache.cache.get(2055536084)
                            if (method == null) {
                                val type = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0, name)
                                method = type.getMethod(
                                    name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                                ReflectionCache.cache.put(2055536084, method)
                            }
                            (method as Method).invoke(null, c.code, currentKey) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        chars[position] = mapped
                        try {
                            var method = ReflectionCache.cache.get(-508744446)
                            if (method == null) {
                                // The looked-up Method is cached under -508744446; both this loop
                                // and the reversal loop share that cache entry.
                                method = (ReflectionCache.resolveClass('\u0000', 3762, 51) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.cache.put(-508744446, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }

                    // Left rotation example: length 5, rotation 2 turns abcde into cdeab; the
                    // copies need 0 < rotation <= length, or arraycopy throws
                    // IndexOutOfBoundsException.
                    if (rotation > 0) {
                        state.rotation = rotation
                        val copy = CharArray(length)
                        System.arraycopy(chars, 0, copy, 0, length)
                        // The first rotation elements go to the tail, and the second copy moves
                        // the rest to the front, both read from the untouched copy.
                        System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                        System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
                    }

                    val result: CharArray
                    // On the branch taken when step is even, result[i] is chars[length - i - 1],
                    // which mirrors the array.
                    if (reversed) {
                        val start = decodeCounterLow + 33
                        decodeCounterHigh = start % 128
                        result = CharArray(length)
                        state.position = 0
                        while (state.position < length) {
                            val step = decodeCounterHigh + 3
                            decodeCounterLow = step % 128
                            if (step % 2 != 0) {
                                result[state.position] = chars[length shl state.position shr 1]
                            } else {
                                result[state.position] = chars[length - state.position - 1]
                            }
                            try {
                                var method = ReflectionCache.cache.get(-508744446)
                                if (method == null) {
                                    method = (ReflectionCache.resolveClass('\u0000', 3762, 51) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                    ReflectionCache.cache.put(-508744446, method)
                                }
                                (method as Method).invoke(null, state, state)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                    } else {
                        // Without reversal, the rotated array is used directly, with no extra
                        // copy.
                        result = chars
                    }
                    out[0] = String(result)
                }

                /**
                 * Similar to the WithMessage version, but the name is size*4+1 bytes, starts at
                 * seed*2+122, and each step subtracts a nameBytes entry instead of adding it.
                 */
                private fun decodeName(seed: Int, size: Int, start: Short, out: Array<Any?>) {
                    var value = seed * 2 + 122
                    val length = size * 4 + 1
                    var position = start * 3 + 4
                    val source: ByteArray = nameBytes
                    val decoded = ByteArray(length)
                    var index = 0
                    if (source == null) {
                        value = position + -length
                        position++
                    }
                    while (true) {
                        decoded[index] = value.toByte()
                        index++
                        if (index == length) {
                            out[0] = String(decoded, Charsets.ISO_8859_1)
                            return
                        }
                        // Subtracting the signed byte makes negative entries raise the value and
                        // positive entries lower it.
                        value += -source[position]
                        position++
                    }
                }
            }
        }
    }
}
