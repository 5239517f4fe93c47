/*
 * Holds an ImageOptions with two fixed flags and exposes them through accessors, equals, hashCode
 * and toString. Each accessor also updates opCounter and opCounterB in the companion, and the
 * parity of those sums chooses which branch runs. toString gets its text fragments from
 * decodeString, which finds its per-character methods through ReflectionRegistry and uses
 * buildString for a method name on a cache miss.
 */
package verification

import java.lang.reflect.Method

class ImageSettings(private val imageOptions: ImageOptions) {
    /**
     * Not a constructor parameter: every instance reports false, which is why equals can skip it.
     */
    private val enabled: Boolean = false

    private val verbose: Boolean = true

    // Each accessor advances the rolling counters; the parity branches throw when taken.
    fun isEnabled(): Boolean {
        // With the initial counters (opCounterB = 1) this sets opCounter to 16; then next = 47,
        // which is odd, so the branch below is skipped.
        opCounter = (opCounterB + 15) % 128
        val result = this.enabled
        val next = opCounter + 31
        opCounterB = next % 128
        if (next % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        return result
    }

    fun isVerbose(): Boolean {
        val next = opCounterB + 51
        opCounter = next % 128
        val result = this.verbose
        if (next % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        opCounter = (opCounterB + 91) % 128
        return result
    }

    fun options(): ImageOptions {
        val next = opCounter + 61
        opCounterB = next % 128
        val result = this.imageOptions
        if (next % 2 == 0) {
            74 / 0
        }
        return result
    }

    override fun hashCode(): Int {
        val next = opCounter + 7
        opCounterB = next % 128
        // Chooses the formula by the parity of opCounter + 7; the odd case is the usual
        // 31-multiplier combination of the three fields.
        return if (next % 2 == 0) {
            (imageOptions.hashCode() ushr 44 shl enabled.hashCode()) + 77 + verbose.hashCode()
        } else {
            (imageOptions.hashCode() * 31 + enabled.hashCode()) * 31 + verbose.hashCode()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageSettings) return false
        // enabled is never compared because it is false in every instance; a mismatch on
        // imageOptions or verbose returns false.
        if (imageOptions != other.imageOptions) {
            opCounter = (opCounterB + 7) % 128
            return false
        }
        if (verbose != other.verbose) return false
        val next = opCounterB + 7
        opCounter = next % 128
        if (next % 2 != 0) {
            61 / 0
        }
        return true
    }

    override fun toString(): String {
        val options = imageOptions
        val enabledFlag = enabled
        val verboseFlag = verbose
        val encoded1: CharArray = charArrayOf()
        val out1: Array<Any?> = arrayOfNulls<Any>(1)
        // Each decodeString call writes its result into element 0 of a one-slot array, which is
        // then cast and interned.
        decodeString(true, 1, encoded1, 33, 200, out1)
        val internString: String = (out1[0] as String).intern()
        val encoded2: CharArray = charArrayOf()
        val out2: Array<Any?> = arrayOfNulls<Any>(1)
        decodeString(true, 24, encoded2, 27, 201, out2)
        val internString2: String = (out2[0] as String).intern()
        val encoded3: CharArray = charArrayOf()
        val out3: Array<Any?> = arrayOfNulls<Any>(1)
        decodeString(true, 20, encoded3, 21, 203, out3)
        val internString3: String = (out3[0] as String).intern()
        val encoded4: CharArray = charArrayOf(0.toChar())
        val out4: Array<Any?> = arrayOfNulls<Any>(1)
        decodeString(false, 1, encoded4, 1, 148, out4)
        val internString4: String = (out4[0] as String).intern()
        opCounterB = ((opCounter + 57) % 128)
        // Result order is fragment 1, options, fragment 2, enabled, fragment 3, verbose, fragment
        // 4.
        return StringBuilder(internString).append(options).append(internString2).append(enabledFlag).append(internString3).append(verboseFlag).append(internString4).toString()
    }

    companion object {
        private val seed: ByteArray = byteArrayOf()

        private var slotA: Int = 0

        private var slotB: Int = 1

        /**
         * opCounter and opCounterB are companion state, so calls on any instance advance the same
         * pair; each update is reduced modulo 128.
         */
        private var opCounter: Int = 0

        private var opCounterB: Int = 1

        /**
         * Passed as the second int argument to the per-character method in decodeString.
         */
        private var seedValue: Int = 661538637

        // Decodes an encoded char array into out[0]: shift, per-char transform via reflection, rotation, optional reversal.
        @JvmStatic
        private fun decodeString(reverse: Boolean, rotation: Int, encoded: CharArray, length: Int, offset: Int, out: Array<Any?>) {
            // DecodeState carries the loop index, current char and shift between this method and
            // the reflected step call.
            val state = DecodeState()
            var result = CharArray(length)
            state.index = 0
            // The loop body never increments state.index itself, so the loop only ends if the step
            // call below updates the DecodeState it receives.
            while (state.index < length) {
                state.current = encoded[state.index]
                // Each source char is first shifted up by offset, then replaced by the reflected
                // method's result for that char and seedValue.
                result[state.index] = state.current + offset
                val position = state.index
                val current = result[position]
                try {
                    // Looked up once per key and cached in methodCache; on a miss the method name
                    // comes from buildString with zero seeds and the method takes two ints.
                    var method = ReflectionRegistry.methodCache[2055536084]
                    if (method == null) {
                        val type = ReflectionRegistry.loadClass('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val name: Array<Any?> = arrayOfNulls<Any>(1)
                        buildString(zero, zero, zero.toShort(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionRegistry.methodCache[2055536084] = method
                    }
                    result[position] = (method as Method).invoke(null, current.code, seedValue) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException; rethrowing the
                    // cause surfaces the original exception to the caller.
                    throw e.cause ?: e
                }
                try {
                    var step = ReflectionRegistry.methodCache[-508744446]
                    if (step == null) {
                        step = (ReflectionRegistry.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache[-508744446] = step
                    }
                    (step as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation positions: for length 5 and rotation 2, abcde becomes
            // cdeab. rotation must not exceed length, or arraycopy throws.
            if (rotation > 0) {
                slotB = ((slotA + 43) % 128)
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, result, 0, length - state.shift)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    try {
                        var step = ReflectionRegistry.methodCache[-508744446]
                        if (step == null) {
                            step = (ReflectionRegistry.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionRegistry.methodCache[-508744446] = step
                        }
                        (step as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                result = reversed
            }
            val decoded: Any = String(result)
            slotA = (slotB + 55) % 128
            out[0] = decoded
        }

        // Builds a short string from the seed bytes; each byte maps to one char.
        @JvmStatic
        private fun buildString(lengthSeed: Byte, valueSeed: Byte, indexSeed: Short, out: Array<Any?>) {
            // Output length is 1 - 3 * lengthSeed; each byte after the first subtracts the next
            // seed byte, read from index 4 + 4 * indexSeed on.
            var value: Int = 122 - (valueSeed * 4)

            val size: Int = 1 - (lengthSeed * 3)
            var index: Int = 4 + (indexSeed * 4)
            val source: ByteArray = seed
            val bytes: ByteArray = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                // Checked before reading seed, so a one-byte result never touches the seed array.
                if (position == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val next = source[index]
                position++
                value += -next
                index += 1
            }
        }
    }
}
