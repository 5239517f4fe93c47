/*
 * Defines the outcome variants: a no-change singleton, a variant carrying an integer code, and an
 * `Unspecified` singleton. `WithCode` and `Unspecified` build their `toString` text by decoding
 * stored character data through static helper methods looked up by reflection, which are cached in
 * `Loader.methodCache` under fixed integer keys. Each variant keeps mutable counters in its
 * companion object, shared by all instances, and most methods advance these counters modulo 128.
 * `Unspecified` needs its companion `init` to run `initKey` before any text is decoded.
 */
package shared

import java.lang.reflect.Method

interface Outcomes {

    /**
     * Common type of the three nested variants. Two `WithCode` values with the same code compare
     * equal, and every `Unspecified` compares equal to any other `Unspecified`.
     */
    interface Outcome : OutcomeBase {

        /** Nothing changed. */
        object Unchanged : Outcome

        /**
         * Carries one integer code, readable through `code()` and used by `equals`, `hashCode` and
         * `toString`.
         */
        class WithCode(private val code: Int) : Outcome {

            /**
             * Builds the text as a decoded prefix, then the code in decimal, then a decoded
             * suffix. For code 5 the result is the prefix, then "5", then the suffix. The prefix
             * is 27 characters from offset 0 of `encodedText` and the suffix is the one character
             * at offset 27.
             */
            override fun toString(): String {
                val value = code
                val prefix = arrayOfNulls<Any>(1)
                decode(27, '\u0000', 0, prefix)
                // Both decoded pieces are interned, so repeated calls reuse one pooled string for
                // each piece.
                val text = StringBuilder((prefix[0] as String).intern()).append(value)
                val suffix = arrayOfNulls<Any>(1)
                decode(1, '\u0000', 27, suffix)
                val result = text.append((suffix[0] as String).intern()).toString()
                // The counter updates after the text is built do not affect the returned string.
                // Taking `% 128` keeps each counter in 0..127.
                val step = callBase + 113
                callCounter = step % 128
                return result
            }

            /**
             * The hash equals `code.hashCode()`, which for an `Int` is the value itself, so code
             * 42 hashes to 42. This matches `equals` for equal codes.
             */
            override fun hashCode(): Int {
                val step = callBase + 107
                callCounter = step % 128
                val hash: Int
                if (step % 2 == 0) {
                    hash = code.hashCode()
                    val trap = 36 / 0
                } else {
                    hash = code.hashCode()
                }
                val next = callCounter + 51
                callBase = next % 128
                return hash
            }

            /**
             * Returns the stored code unchanged. The two counter updates around it only touch
             * shared companion state.
             */
            fun code(): Int {
                val first = callBase + 45
                callCounter = first % 128
                val result = code
                val second = callBase + 13
                callCounter = second % 128
                return result
            }

            /**
             * The same reference gives true. Another `WithCode` with an equal code leaves `result`
             * at its initial true.
             */
            override fun equals(other: Any?): Boolean {
                var same = false
                var result = true
                if (this !== other) {
                    if (other !is WithCode) {
                        val step = callCounter + 97
                        callBase = step % 128
                        if (step % 2 == 0) {
                            result = false
                        }
                    } else if (code != other.code) {
                        val step = callBase + 107
                        callCounter = step % 128
                        if (step % 2 == 0) {
                            same = true
                        }
                        result = same
                    }
                }
                return result
            }

            /**
             * State here is static and shared by every `WithCode` instance. No synchronization is
             * shown.
             */
            companion object {
                private val DECODE_TABLE = byteArrayOf()
                private const val DECODE_SEED = 17

                // Counters driving the control-flow checks.
                private var decodeCounter = 0
                private var decodeBase = 1
                private var callBase = 0
                private var callCounter = 1

                private var encodedText = charArrayOf()
                /**
                 * Passed to the per-character helper as its third argument for every character
                 * decoded in `decode`.
                 */
                private var textKey = 2024649934590022359L

                // Decodes a slice of encodedText through reflectively resolved helpers,
                // caching each resolved method by its key.
                private fun decode(length: Int, key: Char, offset: Int, out: Array<Any?>) {
                    // Holds the loop index. The loops never increment `state.index` themselves, so
                    // each pass depends on the helper invoked with `state` at its end to advance
                    // it; otherwise the loop would not finish.
                    val state = CounterState()
                    val values = LongArray(length)
                    state.index = 0
                    while (state.index < length) {
                        val position = state.index
                        // `offset` selects the slice. For example, length 1 with offset 27 reads
                        // only `encodedText[27]`.
                        val encoded = encodedText[state.index + offset]
                        val mixed: Long
                        try {
                            val args = arrayOf<Any?>(encoded.code)
                            // On a cache miss, the owning class comes from `Loader.loadClass` and
                            // the method name from `decodeName`. The method is then cached, so the
                            // reflective lookup runs once per key.
                            var method = Loader.methodCache.get(-1906896943)
                            if (method == null) {
                                val owner = Loader.loadClass('\u8dcc', 1202, 60) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0, name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                Loader.methodCache.put(-1906896943, method)
                            }
                            // The receiver is null, so the resolved method must be static. Its
                            // boxed result is cast to `Long`.
                            mixed = (method as Method).invoke(null, *args) as Long
                        } catch (e: Throwable) {
                            // Rethrows the underlying cause, so callers see the helper's own
                            // exception rather than the reflection wrapper. If there is no cause,
                            // the caught throwable is rethrown unchanged.
                            throw e.cause ?: e
                        }
                        val index = state.index.toLong()
                        val keyValue = textKey
                        val decoded: Long
                        try {
                            // The arguments are filled to match the parameter types requested
                            // below: the mixed value, the index, `textKey`, and the key
                            // character's code (long, long, long, int).
                            val args = arrayOfNulls<Any>(4)
                            args[3] = key.code
                            args[2] = keyValue
                            args[1] = index
                            args[0] = mixed
                            var method = Loader.methodCache.get(-1618389283)
                            if (method == null) {
                                method = (Loader.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                                    "",
                                    Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType,
                                    Long::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                Loader.methodCache.put(-1618389283, method)
                            }
                            decoded = (method as Method).invoke(null, *args) as Long
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Writes to `position`, which was captured before the helpers ran, because
                        // the helper may already have changed `state.index`.
                        values[position] = decoded
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = state
                            args[0] = state
                            var method = Loader.methodCache.get(-583565890)
                            if (method == null) {
                                val owner = Loader.loadClass('\u0000', 456, 37) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 1, name)
                                method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                Loader.methodCache.put(-583565890, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val step = decodeBase + 93
                        decodeCounter = step % 128
                    }
                    // The second pass turns each decoded `Long` into a `Char`. `toInt().toChar()`
                    // keeps only the low 16 bits, so 0x10041 becomes 0x0041.
                    val chars = CharArray(values.size)
                    state.index = 0
                    while (state.index < length) {
                        val step = decodeBase + 41
                        decodeCounter = step % 128
                        chars[state.index] = values[state.index].toInt().toChar()
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = state
                            args[0] = state
                            var method = Loader.methodCache.get(-583565890)
                            if (method == null) {
                                val owner = Loader.loadClass('\u0000', 456, 37) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 1, name)
                                method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                Loader.methodCache.put(-583565890, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (step % 2 != 0) {
                            val trap = 37 / 0
                        }
                    }
                    // `out` is a one-element array used as an output parameter. Callers read
                    // `out[0]` and cast it to `String`.
                    out[0] = String(chars)
                }

                // Builds a name from DECODE_TABLE, one byte per step.
                private fun decodeName(lengthSeed: Short, offsetSeed: Int, valueSeed: Short, out: Array<Any?>) {
                    // With `lengthSeed` 0 the length is 1. The loop then writes a single byte,
                    // taken from `valueSeed` alone, and returns before reading the table.
                    val length = lengthSeed * 4 + 1
                    var position = offsetSeed * 4 + 4
                    var value = valueSeed * 4 + 112
                    val table: ByteArray? = DECODE_TABLE
                    val bytes = ByteArray(length)
                    val last = length - 1
                    var index: Int
                    // The branch taken depends on whether `DECODE_TABLE` is null; only the null
                    // case shifts `value` and `position` before the loop.
                    if (table == null) {
                        index = 0
                        value = position + -value
                        position++
                    } else {
                        index = 0
                    }
                    while (true) {
                        // `toByte()` keeps only the low 8 bits of the running value.
                        bytes[index] = value.toByte()
                        if (index == last) {
                            // The two-argument `String(bytes, hibyte)` constructor with hibyte 0
                            // maps each byte to a char in 0..255, with no charset applied.
                            out[0] = java.lang.String(bytes, 0).toString()
                            return
                        }
                        // Each later byte is the previous value minus the next table byte, so the
                        // table stores differences between consecutive bytes.
                        val next = table!![position]
                        index++
                        value += -next
                        position++
                    }
                }
            }
        }

        /**
         * The private constructor means the companion's `INSTANCE` is the only instance created by
         * the code shown.
         */
        class Unspecified private constructor() : Outcome {

            /**
             * Decodes an embedded character array with seed 60167 and interns the result. The
             * counter updates do not change the returned text.
             */
            override fun toString(): String {
                val step = callBase + 57
                callCounter = step % 128
                val encoded = charArrayOf()
                val out = arrayOfNulls<Any>(1)
                decode(encoded, 60167, out)
                val text = (out[0] as String).intern()
                val next = callBase + 75
                callCounter = next % 128
                return text
            }

            /**
             * Every instance returns the same constant hash, which is consistent with `equals`
             * treating all `Unspecified` values as equal.
             */
            override fun hashCode(): Int {
                val step = callBase + 35
                callCounter = step % 128
                if (step % 2 != 0) {
                    (null as Array<Any?>?)!!.size
                }
                return 790530445
            }

            /**
             * Any object that is not an `Unspecified` gives false. Any other `Unspecified`, or the
             * same reference, leaves `result` true.
             */
            override fun equals(other: Any?): Boolean {
                var result = true
                if (this !== other) {
                    if (other !is Unspecified) {
                        val step = callBase + 47
                        callCounter = step % 128
                        result = false
                    }
                } else {
                    val step = callCounter + 75
                    callBase = step % 128
                    if (step % 2 == 0) {
                        (null as Any?)!!.hashCode()
                    }
                }
                return result
            }

            companion object {
                private var textKey = 0L

                // Counters driving the control-flow checks.
                private var decodeCounter = 0
                private var decodeBase = 1
                private var callCounter = 0
                /**
                 * Declared without an initializer and assigned first in `init`, before the
                 * instance is created.
                 */
                private var callBase: Int

                @JvmField
                val INSTANCE: Unspecified

                /**
                 * `initKey` runs before `INSTANCE` is built, so `textKey` already holds its
                 * constant when any `toString` decodes text.
                 */
                init {
                    callBase = 1
                    initKey()
                    INSTANCE = Unspecified()
                    val step = callCounter + 11
                    callBase = step % 128
                }

                /**
                 * Sets `textKey` to a fixed constant. Calling it again leaves the same value.
                 */
                @JvmStatic
                internal fun initKey() {
                    textKey = -3121755792478151420L
                }

                // Decodes the given characters through reflectively resolved helpers,
                // caching each resolved method by its key.
                private fun decode(encoded: CharArray, seed: Int, out: Array<Any?>) {
                    // The seed is stored in `state.key` and reaches the helpers only through the
                    // `state` object passed to them.
                    val state = KeyedCounterState()
                    state.key = seed
                    val values = LongArray(encoded.size)
                    state.index = 0
                    // As in `WithCode`, this loop does not advance `state.index` itself; the
                    // helper invoked at the end of each pass must advance it.
                    while (state.index < encoded.size) {
                        val position = state.index
                        val symbol = encoded[state.index]
                        val mixed: Long
                        try {
                            val args = arrayOfNulls<Any>(3)
                            args[2] = state
                            args[1] = state
                            args[0] = symbol.code
                            var method = Loader.methodCache.get(1402162071)
                            if (method == null) {
                                method = (Loader.loadClass('\ue275', 3643, 40) as Class<*>)
                                    .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                                Loader.methodCache.put(1402162071, method)
                            }
                            mixed = (method as Method).invoke(null, *args) as Long
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // The helper's result is XORed with `textKey` XOR a fixed constant. Once
                        // `initKey` has run, this mask is the same for every character.
                        values[position] = mixed xor (textKey xor -0x11e10fedc38ae632L)
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = state
                            args[0] = state
                            var method = Loader.methodCache.get(-1754542114)
                            if (method == null) {
                                method = (Loader.loadClass('\u951e', 3067, 54) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                Loader.methodCache.put(-1754542114, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    val chars = CharArray(values.size)
                    state.index = 0
                    // The second pass converts each `Long` to a `Char` from its low 16 bits, using
                    // the same cached helper to advance the index.
                    val step = decodeCounter + 111
                    decodeBase = step % 128
                    while (state.index < encoded.size) {
                        val next = decodeBase + 19
                        decodeCounter = next % 128
                        chars[state.index] = values[state.index].toInt().toChar()
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = state
                            args[0] = state
                            var method = Loader.methodCache.get(-1754542114)
                            if (method == null) {
                                method = (Loader.loadClass('\u951e', 3067, 54) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                Loader.methodCache.put(-1754542114, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    out[0] = String(chars)
                }
            }
        }
    }
}
