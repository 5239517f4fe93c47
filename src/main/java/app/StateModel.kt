/*
 * Holds a small state model with two State variants: TextPair, which holds two nullable strings,
 * and the singleton Empty. Each variant builds its toString text at run time through a private
 * decode routine in its companion. That routine turns a char array into a String, passing each
 * char through static methods found by reflection and kept in Loader.methodCache under integer
 * keys. Most public methods also step a pair of companion counters by a fixed amount modulo 128,
 * and several branch on the parity of the stepped value. The counters belong to the companion, so
 * calls on any instance change which branch the next call takes.
 */
package app

import java.lang.reflect.Method
import o.alt1.DecodeCursor
import o.ReflectionCache as Loader

/**
 * Serves only as a namespace for the nested State types and declares no members of its own.
 */
interface StateModel {

    /**
     * Adds no members to OnDeviceValidationTransformer; the classes nested here override only
     * Any's methods and add accessors.
     */
    interface State : OnDeviceValidationTransformer {

        /**
         * Compares first and then second by value in equals, and its toString places both fields
         * between three pieces of decoded text.
         */
        class TextPair : State {
            private var first: String? = null
            private var second: String? = null

            override fun toString(): String {
                // decode returns nothing and writes its String into slot 0 of the array it is
                // given, so each piece needs its own one-slot array; intern() makes equal pieces
                // share one String instance.
                val start = arrayOfNulls<Any>(1)
                decode(true, 32, charArrayOf(), 42, 111, start)
                val builder = StringBuilder((start[0] as String).intern()).append(first)
                val middle = arrayOfNulls<Any>(1)
                decode(false, 9, charArrayOf(), 16, 107, middle)
                builder.append((middle[0] as String).intern()).append(second)
                val end = arrayOfNulls<Any>(1)
                decode(true, 1, charArrayOf('\u0000'), 1, 53, end)
                val text = builder.append((end[0] as String).intern()).toString()
                // This step does not change the returned text; it only moves the shared counters
                // that later parity checks read.
                val step = counterA + 67
                counterB = step % 128
                return text
            }

            override fun hashCode(): Int {
                throw NullPointerException()
            }

            fun getSecond(): String? {
                // The sum is stored modulo 128, which keeps the counters in 0..127, but the parity
                // test uses the unreduced sum: with counterB = 1 the step is 86, which is even, so
                // no exception is thrown here.
                val step = counterB + 85
                counterA = step % 128
                val result = second
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                // Continuing the example, counterA = 86 gives 121, which is odd, so result is
                // returned.
                val next = counterA + 35
                counterB = next % 128
                if (next % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                return result
            }

            /**
             * Unlike getSecond, no branch here depends on the counters, so it always returns first
             * while still advancing both counters.
             */
            fun getFirst(): String? {
                val step = counterA + 101
                counterB = step % 128
                val result = first
                val next = counterB + 9
                counterA = next % 128
                return result
            }

            override fun equals(other: Any?): Boolean {
                var result = true
                val step = counterB + 19
                counterA = step % 128
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                // Checks identity first, then type, then each field in turn.
                if (this === other) {
                    return result
                }
                if (other !is TextPair) {
                    result = false
                } else if (first != other.first) {
                    result = false
                } else if (second != other.second) {
                    val next = counterA + 105
                    counterB = next % 128
                    if (next % 2 == 0) {
                        throw NullPointerException()
                    }
                    result = false
                }
                return result
            }

            /**
             * State shared by every TextPair: the decode counters are touched only inside decode,
             * the method counters by the public methods, and nameBytes and charKey are read by
             * decodeName and decode.
             */
            companion object {
                private val nameBytes = byteArrayOf()
                private val nameSeed = 79
                private var decodeCounterA = 0
                private var decodeCounterB = 1
                private var counterA = 0
                private var counterB = 1
                /**
                 * Passed as the second int argument to the reflected per-char method in decode,
                 * alongside the shifted char code.
                 */
                private var charKey = 661538602

                // Decodes an obfuscated string into out[0]; rotation and reversal are applied after the per-char step.
                private fun decode(
                    reverse: Boolean,
                    rotation: Int,
                    chars: CharArray,
                    length: Int,
                    offset: Int,
                    out: Array<Any?>
                ) {
                    // DecodeCursor carries the loop index, the current char code and the rotation,
                    // so the reflected helpers can read and change them; nothing else in the loop
                    // body writes cursor.index, so the loop advances only through the second
                    // reflected call.
                    val cursor = DecodeCursor()
                    var result = CharArray(length)
                    cursor.index = 0
                    while (cursor.index < length) {
                        val step = decodeCounterA + 109
                        decodeCounterB = step % 128
                        cursor.current = chars[cursor.index].code
                        // Each output char starts as the input char code plus offset; for example,
                        // code 10 with offset 5 becomes code 15 before mixing.
                        result[cursor.index] = (cursor.current + offset).toChar()
                        val position = cursor.index
                        val value = result[position]
                        val mixed = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = charKey
                            args[0] = value.code
                            // The Method is resolved once per key: on a cache miss the class is
                            // loaded, decodeName supplies the method name, and the Method is
                            // stored so later chars skip the lookup.
                            var method = Loader.methodCache[2055536084]
                            if (method == null) {
                                val type = Loader.loadClass('\u0000', 2057, 20) as Class<*>
                                val zero: Byte = 0
                                val names = arrayOfNulls<Any>(1)
                                decodeName(zero.toInt(), zero.toInt(), zero.toInt(), names)
                                method = type.getMethod(names[0] as String, Int::class.java, Int::class.java)
                                Loader.methodCache.put(2055536084, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps anything the target throws in
                            // InvocationTargetException; rethrowing the cause hands the caller the
                            // original exception, and e itself is rethrown when there is no cause.
                            throw e.cause ?: e
                        }
                        result[position] = mixed
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = cursor
                            args[0] = cursor
                            var method = Loader.methodCache[-508744446]
                            if (method == null) {
                                method = (Loader.loadClass('\u0000', 3762, 51) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                Loader.methodCache.put(-508744446, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Rotates left by rotation positions through a copy, because doing both
                    // arraycopy calls in place would overwrite their own source: with length 5 and
                    // rotation 2, abcde becomes cdeab. A rotation greater than length makes
                    // arraycopy throw IndexOutOfBoundsException.
                    if (rotation > 0) {
                        val step = decodeCounterA + 45
                        decodeCounterB = step % 128
                        cursor.rotation = rotation
                        val copy = CharArray(length)
                        System.arraycopy(result, 0, copy, 0, length)
                        System.arraycopy(copy, 0, result, length - cursor.rotation, cursor.rotation)
                        System.arraycopy(copy, cursor.rotation, result, 0, length - cursor.rotation)
                    }
                    // Fills a fresh array and swaps it in at the end; in the even-step branch,
                    // output index i takes result[length - i - 1], so abc becomes cba.
                    if (reverse) {
                        val reversed = CharArray(length)
                        cursor.index = 0
                        while (cursor.index < length) {
                            val step = decodeCounterB + 17
                            decodeCounterA = step % 128
                            if (step % 2 != 0) {
                                reversed[cursor.index] = result[length / cursor.index shr 1]
                            } else {
                                reversed[cursor.index] = result[length - cursor.index - 1]
                            }
                            try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = cursor
                                args[0] = cursor
                                var method = Loader.methodCache[-508744446]
                                if (method == null) {
                                    method = (Loader.loadClass('\u0000', 3762, 51) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                    Loader.methodCache.put(-508744446, method)
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        result = reversed
                    }
                    // The chars have gone through per-char mixing, then rotation, then optional
                    // reversal, in that order, before becoming the String in out[0].
                    out[0] = String(result)
                }

                // Builds a method name from nameBytes into out[0].
                private fun decodeName(first: Int, second: Int, third: Int, out: Array<Any?>) {
                    // Output length is 1 - third * 3, so the all-zero call from decode yields a
                    // single byte, which is written before the loop checks position against last
                    // and returns without reading nameBytes.
                    val size = 1 - third * 3
                    val source = nameBytes
                    var sourceIndex = 4 - first * 4
                    var value = 122 - second * 4
                    val bytes = ByteArray(size)
                    val last = size - 1
                    var position = 0
                    if (source == null) {
                        value = last + -value
                        sourceIndex++
                    }
                    while (true) {
                        bytes[position] = value.toByte()
                        if (position == last) {
                            // Each byte is masked with 0xff so values above 127 become chars
                            // 128..255 rather than negative codes.
                            out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                            return
                        }
                        position++
                        value += -source[sourceIndex]
                        sourceIndex++
                    }
                }
            }
        }

        /**
         * A singleton: the constructor is private and the companion creates the one instance as
         * INSTANCE.
         */
        class Empty private constructor() : State {

            override fun toString(): String {
                val step = counterB + 71
                counterA = step % 128
                val out = arrayOfNulls<Any>(1)
                // The seed 38861 is stored in DecodeState before the per-char calls, which receive
                // that state.
                decode(charArrayOf(), 38861, out)
                val text = (out[0] as String).intern()
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                val next = counterB + 117
                counterA = next % 128
                return text
            }

            override fun hashCode(): Int {
                val step = counterB + 115
                counterA = step % 128
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                // Returns a fixed hash, so every Empty hashes alike.
                return -852113383
            }

            override fun equals(other: Any?): Boolean {
                var result = true
                val step = counterA + 25
                counterB = step % 128
                if (this === other) {
                    val next = counterB + 85
                    counterA = next % 128
                    if (next % 2 != 0) {
                        result = false
                    }
                    return result
                }
                // For an identical object and for a non-Empty object alike, the result depends on
                // the parity of the stepped counter, not only on the comparison.
                if (other !is Empty) {
                    val next = counterB + 113
                    counterA = next % 128
                    if (next % 2 == 0) {
                        result = false
                    }
                    return result
                }
                val next = counterA + 39
                counterB = next % 128
                return result
            }

            companion object {
                /**
                 * Starts at 0 and is set by initKeyMask during class initialization; decode folds
                 * it into every mixed value, so it must be set before decode runs.
                 */
                private var keyMask: Long = 0L
                private var decodeCounterA = 0
                private var decodeCounterB = 1
                private var counterA = 0
                private var counterB = 1

                @JvmField
                val INSTANCE: Empty

                /**
                 * initKeyMask runs before INSTANCE is created, so the mask is in place before any
                 * instance can call toString.
                 */
                init {
                    initKeyMask()
                    INSTANCE = Empty()
                    val step = counterB + 119
                    counterA = step % 128
                }

                @JvmStatic
                fun initKeyMask() {
                    keyMask = 6855854001282054036L
                }

                // Decodes an obfuscated string into out[0].
                private fun decode(chars: CharArray, seed: Int, out: Array<Any?>) {
                    // DecodeState holds seed and index and is passed to the reflected helpers,
                    // which receive it as their Any arguments.
                    val state = DecodeState()
                    state.seed = seed
                    // The first pass stores one Long per input char; the second pass narrows each
                    // to Int and then to Char, keeping only the low 16 bits.
                    val values = LongArray(chars.size)
                    state.index = 0
                    val step = decodeCounterA + 113
                    decodeCounterB = step % 128
                    while (state.index < chars.size) {
                        val position = state.index
                        val value = chars[state.index]
                        val mixed = try {
                            val args = arrayOfNulls<Any>(3)
                            args[2] = state
                            args[1] = state
                            args[0] = value.code
                            var method = Loader.methodCache[1402162071]
                            if (method == null) {
                                method = (Loader.loadClass('\ue275', 3643, 40) as Class<*>)
                                    .getMethod("", Int::class.java, Any::class.java, Any::class.java)
                                Loader.methodCache.put(1402162071, method)
                            }
                            (method as Method).invoke(null, *args) as Long
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Each mixed value is XORed with keyMask XOR a fixed constant; both are
                        // fixed after initialization, so every char gets the same mask.
                        values[position] = mixed xor (keyMask xor 0xee1ef0123c7519ceUL.toLong())
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = state
                            args[0] = state
                            // Only this reflected call can change state.index, since nothing else
                            // in the loop writes it, so the first pass depends on it to advance.
                            var method = Loader.methodCache[-1754542114]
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
                    val result = CharArray(values.size)
                    // Resets the index so the second pass walks the values from the start, again
                    // advancing only through the reflected call below.
                    state.index = 0
                    while (state.index < chars.size) {
                        val next = decodeCounterA + 1
                        decodeCounterB = next % 128
                        result[state.index] = values[state.index].toInt().toChar()
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = state
                            args[0] = state
                            var method = Loader.methodCache[-1754542114]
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
                    // With an empty input array both loops are skipped and out[0] receives a
                    // String of length zero.
                    out[0] = String(result)
                }
            }
        }
    }
}
