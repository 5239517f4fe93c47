/*
 * Defines state values whose text forms are produced at runtime by decoders rather than held as
 * literals. The helper methods are found through reflection and cached by integer key in
 * ReflectionCache. Toggle wraps one Boolean and builds its text from two decoded pieces placed
 * around the flag; Empty is a singleton whose text comes from a key-driven decoder built on
 * LongCipherState. Each type keeps private counters that most methods step modulo 128, and some
 * counter values decide whether a call throws. Each reflective lookup happens on first use, and
 * later calls reuse the cached Method.
 */
package core

import java.lang.reflect.Method

// State types whose text forms are decoded at runtime through reflectively resolved helpers.
interface ValidationStates {

    /**
     * Common supertype for the state values; Toggle and Empty are its implementations here.
     */
    interface State : OnDeviceValidationTransformer {

        /**
         * Value-like state holding one flag; equals and hashCode depend only on enabled.
         */
        class Toggle(private val enabled: Boolean) : State {

            override fun toString(): String {
                val enabledValue = enabled
                val prefix = arrayOfNulls<Any>(1)
                // Decodes the text that goes before the flag. decode writes its result into slot 0
                // of the one-element array instead of returning it.
                decode(null, 127, null, byteArrayOf(), prefix)
                // The cast relies on decode having stored a String in slot 0; intern returns the
                // pooled instance of that text.
                val text = (prefix[0] as String).intern()
                val builder = StringBuilder(text).append(enabledValue)
                val suffix = arrayOfNulls<Any>(1)
                // Decodes the text that goes after the flag, this time from a one-byte input.
                decode(null, 127, null, byteArrayOf(-112), suffix)
                val result = builder.append((suffix[0] as String).intern()).toString()
                // Example with counterB at its initial 1: next is 70, counterA becomes 70, and 70
                // is even, so the method returns normally.
                val next = counterB + 69
                counterA = next % 128
                // Odd counter values fail like a call on a null reference.
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
                return result
            }

            /**
             * Returns the flag unchanged. The only side effect is the two counter steps: from
             * counterA 0, counterB becomes 5, then counterA becomes 110.
             */
            fun isEnabled(): Boolean {
                val first = counterA + 5
                counterB = first % 128
                val value = enabled
                val second = counterB + 105
                counterA = second % 128
                return value
            }

            /**
             * Boolean hashCode on the JVM gives 1231 for true and 1237 for false. Example: from
             * counterA 0, first is 93, which is odd, so no exception is thrown.
             */
            override fun hashCode(): Int {
                val first = counterA + 93
                counterB = first % 128
                val hash = enabled.hashCode()
                // Even counter values fail like a call on a null reference.
                if (first % 2 == 0) {
                    throw NullPointerException()
                }
                val second = counterB + 119
                counterA = second % 128
                return hash
            }

            /**
             * Compares only the flag. The identity, type-mismatch and differing-flag paths step
             * the counters; the path where both flags match does not.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) {
                    val next = counterB + 63
                    counterA = next % 128
                    return true
                }
                if (other !is Toggle) {
                    val next = counterA + 27
                    counterB = next % 128
                    return false
                }
                var equal = true
                if (enabled != other.enabled) {
                    val next = counterA + 95
                    counterB = next % 128
                    equal = false
                }
                return equal
            }

            /**
             * Holds state shared by every Toggle instance: the decoder inputs and both pairs of
             * counters.
             */
            private companion object {
                /**
                 * Source bytes that buildName reads when it forms the names of reflective methods.
                 */
                private val nameBytes: ByteArray = byteArrayOf()
                private const val NAME_SEED = 31
                private var decodeCounterA = 0
                private var decodeCounterB = 1
                private var counterA = 0
                private var counterB = 1
                /**
                 * Each char is passed through a reflective helper to form the lookup table that
                 * decode indexes into.
                 */
                private val alphabet: CharArray? = charArrayOf()
                /**
                 * Passed to a reflective helper; decode subtracts the Int it returns from each
                 * table char.
                 */
                private val alphabetShift = -1975575534
                /**
                 * decode checks byteMode before this flag, so charMode is consulted only when
                 * byteMode is false.
                 */
                private val charMode = true
                private val byteMode = true

                /**
                 * Maps the alphabet into a table, gets a shift value, then walks the input from
                 * its last element to its first. Each element selects a table char, and the shift
                 * is subtracted from it. Example for the byte path: input byte -112 with offset
                 * 127 selects table[15], and the output char is table[15] minus the shift.
                 */
                private fun decode(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
                    val state = CharCipherState()
                    val source = alphabet
                    val table: CharArray?
                    if (source != null) {
                        val size = source.size
                        table = CharArray(size)
                        for (position in 0 until size) {
                            val c = source[position]
                            val mapped: Char = try {
                                val args = arrayOf<Any?>(c.code)
                                // Looks up the cached Method by key. On a miss it loads the class,
                                // builds the method name, resolves the Method and stores it, so
                                // the lookup runs once per key.
                                var method = ReflectionCache.methods.get(678113782)
                                if (method == null) {
                                    val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                                    val first = nameBytes[0]
                                    val second = first
                                    val name = arrayOfNulls<Any>(1)
                                    buildName(first.toInt(), second.toShort(), second.toInt(), name)
                                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionCache.methods.put(678113782, method)
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                // Reflective invoke wraps a helper's exception in
                                // InvocationTargetException. Rethrowing the cause makes callers
                                // see the helper's own exception; a Throwable without a cause is
                                // rethrown as is.
                                throw e.cause ?: e
                            }
                            table[position] = mapped
                        }
                    } else {
                        table = source
                    }
                    val shift: Int = try {
                        val args = arrayOf<Any?>(alphabetShift)
                        var method = ReflectionCache.methods.get(1899903855)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                            // Evaluates to the byte 1, because NAME_SEED is odd.
                            val first = (NAME_SEED and 1).toByte()
                            val second = nameBytes[0]
                            val name = arrayOfNulls<Any>(1)
                            buildName(first.toInt(), second.toShort(), second.toInt(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1899903855, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    if (byteMode) {
                        state.length = bytes!!.size
                        val result = CharArray(state.length)
                        state.index = 0
                        val next = decodeCounterA + 7
                        decodeCounterB = next % 128
                        // This loop never increments state.index itself. It relies on the
                        // reflective helper invoked with the state to move the index forward.
                        while (state.index < state.length) {
                            // Reads the bytes in reverse: the last input byte becomes the first
                            // output char, and each byte plus offset indexes the table.
                            result[state.index] =
                                (table!![bytes[state.length - 1 - state.index] + offset].code - shift).toChar()
                            try {
                                val args = arrayOf<Any?>(state, state)
                                var method = ReflectionCache.methods.get(-1584789702)
                                if (method == null) {
                                    val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                                    val first = nameBytes.size.toByte()
                                    val second = nameBytes[0]
                                    val name = arrayOfNulls<Any>(1)
                                    buildName(first.toInt(), second.toShort(), second.toInt(), name)
                                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                    ReflectionCache.methods.put(-1584789702, method)
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        out[0] = String(result)
                        return
                    }
                    // Integer path: it subtracts offset instead of adding it, and it advances
                    // state.index itself instead of calling the helper.
                    if (!charMode) {
                        state.length = ints!!.size
                        val result = CharArray(state.length)
                        state.index = 0
                        while (state.index < state.length) {
                            result[state.index] =
                                (table!![ints[state.length - 1 - state.index] - offset].code - shift).toChar()
                            state.index++
                            val next = decodeCounterB + 31
                            decodeCounterA = next % 128
                        }
                        out[0] = String(result)
                        return
                    }
                    val next = decodeCounterA + 77
                    decodeCounterB = next % 128
                    state.length = chars!!.size
                    val result = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        val step = decodeCounterA + 37
                        decodeCounterB = step % 128
                        // The parity of step picks how each char is computed; the helper called
                        // afterwards is what advances state.index.
                        if (step % 2 == 0) {
                            result[state.index] =
                                (table!![chars[(state.length % 1) shl state.index].code % offset].code * shift).toChar()
                        } else {
                            // Same reverse walk as the byte path, but over char codes, with offset
                            // subtracted.
                            result[state.index] =
                                (table!![chars[state.length - 1 - state.index].code - offset].code - shift).toChar()
                        }
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method = ReflectionCache.methods.get(-1584789702)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                                val first = nameBytes.size.toByte()
                                val second = nameBytes[0]
                                val name = arrayOfNulls<Any>(1)
                                buildName(first.toInt(), second.toShort(), second.toInt(), name)
                                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-1584789702, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    out[0] = String(result)
                }

                // Builds a reflective method name from nameBytes.
                private fun buildName(start: Int, count: Short, offset: Int, out: Array<Any?>) {
                    val source = nameBytes
                    var value = 101 - start
                    var position = 3 - offset * 2
                    val size = 1 - count * 4
                    val result = ByteArray(size)
                    val last = size - 1
                    var index = 0
                    if (source == null) {
                        value += -position
                    }
                    while (true) {
                        position++
                        result[index] = value.toByte()
                        val nextIndex = index + 1
                        if (index == last) {
                            // ISO-8859-1 maps each byte to exactly one char, so the name has as
                            // many chars as result has bytes.
                            out[0] = String(result, Charsets.ISO_8859_1)
                            return
                        }
                        val b = source[position]
                        index = nextIndex
                        value += -b
                    }
                }
            }
        }

        /**
         * Singleton state with no data. Its text comes from a decoder keyed by key, and its hash
         * is a constant.
         */
        object Empty : State {
            /**
             * Set by initKey during initialization; decode mixes it with a constant and also
             * passes it to the per-char helper.
             */
            private var key = 0L
            private var decodeCounterA = 0
            private var decodeCounterB = 1
            private var counterA = 0
            private var counterB = 0

            /**
             * Runs once, on first access to Empty, so key is set before any decode call reads it.
             */
            init {
                counterB = 1
                initKey()
                val next = counterA + 97
                counterB = next % 128
            }

            private fun decode(chars: CharArray, offset: Int, out: Array<Any?>) {
                val state = LongCipherState()
                // LongCipherState.decode produces the raw chars. In this buffer, the first four
                // chars act as a mask for the rest.
                val result = LongCipherState.decode(key xor 0xc2633718d77256e4UL.toLong(), chars, offset)
                state.index = 4
                while (state.index < result.size) {
                    val step = decodeCounterA + 11
                    decodeCounterB = step % 128
                    // state.offset is the position in the final output, which is four less than
                    // the buffer index.
                    state.offset = state.index - 4
                    val target = state.index
                    // Each char from index 4 onward is XORed with one of the first four chars,
                    // cycling every four positions. For example, index 6 is mixed with result[2].
                    val mixed = (result[state.index].code xor result[state.index % 4].code).toLong()
                    val position = state.offset.toLong()
                    val currentKey = key
                    val decoded: Char = try {
                        val args = arrayOf<Any?>(mixed, position, currentKey)
                        var method = ReflectionCache.methods.get(-1783642377)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1783642377, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    result[target] = decoded
                    // The loop does not increment state.index itself; this reflective helper,
                    // invoked with the state, has to advance it.
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methods.get(-551961777)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-551961777, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val next = decodeCounterB + 99
                    decodeCounterA = next % 128
                }
                // Drops the four mask chars, so the output length is result.size - 4.
                out[0] = String(result, 4, result.size - 4)
            }

            @JvmStatic
            internal fun initKey() {
                key = 2154125783432840199L
            }

            /**
             * Decodes the object's text on every call and returns the interned copy; the counters
             * are stepped before and after the decode.
             */
            override fun toString(): String {
                val first = counterA + 117
                counterB = first % 128
                val out = arrayOfNulls<Any>(1)
                decode(charArrayOf(), 1, out)
                val text = (out[0] as String).intern()
                val second = counterB + 97
                counterA = second % 128
                return text
            }

            /**
             * Returns the same constant on every call, which fits equals treating any Empty as
             * equal; the counter steps are the only side effect.
             */
            override fun hashCode(): Int {
                val first = counterB + 31
                counterA = first % 128
                val second = counterB + 19
                counterA = second % 128
                return 1199331412
            }

            /**
             * Any Empty is equal to this one. Only the identity and mismatch paths step the
             * counters a second time.
             */
            override fun equals(other: Any?): Boolean {
                val first = counterA + 107
                counterB = first % 128
                if (this === other) {
                    val next = counterA + 121
                    counterB = next % 128
                    return true
                }
                if (other is Empty) {
                    return true
                }
                val next = counterA + 103
                counterB = next % 128
                return false
            }
        }
    }
}
