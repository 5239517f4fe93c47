/*
 * Holds a fund detail and a flag for whether a fund button is shown, with value-style equals and
 * hashCode and a toString that wraps the two fields in fixed text. That text comes from
 * decryptString, which shifts each input char by an offset, passes it through a method found by
 * reflection and cached, and can then rotate and reverse the array. decryptString gets that
 * method's name from decodeBytes, which builds bytes by summing steps from a table. Every public
 * method also steps the companion counters stateA and stateB, which all instances share.
 */
package app

import java.lang.reflect.Method

/**
 * The JsonFieldName annotations use the field target, so they sit on the backing fields and not on
 * the constructor parameters. Callers read the values only through the accessor methods below.
 */
class FundDetailInfo(
    @field:JsonFieldName(name = "fundDetail")
    private var fundDetail: FundDetail,
    @field:JsonFieldName(name = "showFundButton")
    private var showFundButton: Boolean
) {

    /**
     * The result has the form prefix, fundDetail, separator, showFundButton, suffix. Each fixed
     * piece is the String that decryptString leaves in a one-slot out array, and intern() makes
     * equal decoded texts share one instance.
     */
    override fun toString(): String {
        val fundDetail = this.fundDetail
        val showFundButton = this.showFundButton
        val prefixChars = charArrayOf()
        val prefixOut = arrayOfNulls<Any>(1)
        decryptString(true, 5, prefixChars, 33, 157, prefixOut)
        val prefix = (prefixOut[0] as String).intern()
        val builder = StringBuilder(prefix).append(fundDetail)
        val separatorChars = charArrayOf()
        val separatorOut = arrayOfNulls<Any>(1)
        decryptString(false, 3, separatorChars, 17, 154, separatorOut)
        val builder1 = builder.append((separatorOut[0] as String).intern()).append(showFundButton)
        val suffixChars = charArrayOf('\u0000')
        val suffixOut = arrayOfNulls<Any>(1)
        decryptString(false, 1, suffixChars, 1, 100, suffixOut)
        val text = builder1.append((suffixOut[0] as String).intern()).toString()
        // The modulo keeps the counter in 0..127. For example, stateA 100 gives (100 + 49) % 128 =
        // 21.
        val counter = stateA + 49
        stateB = counter % 128
        return text
    }

    override fun hashCode(): Int {
        val counter = stateB + 1
        stateA = counter % 128
        // Combines the two hashes with the usual multiplier of 31, so instances that equals treats
        // as equal get the same value. For example, a fundDetail hash of 10 and a flag of true,
        // whose hash is 1231, give 310 + 1231 = 1541.
        val result = fundDetail.hashCode() * 31 + showFundButton.hashCode()
        val next = stateA + 59
        stateB = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    fun shouldShowFundButton(): Boolean {
        val counter = stateA + 33
        stateB = counter % 128
        val showFundButton = this.showFundButton
        val next = stateA + 109
        stateB = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return showFundButton
    }

    fun fundDetail(): FundDetail {
        val counter = stateB + 33
        stateA = counter % 128
        val fundDetail = this.fundDetail
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
        val next = stateB + 93
        stateA = next % 128
        return fundDetail
    }

    /**
     * Checks identity first, then the type, then fundDetail through its own equals, then the flag.
     * A null or foreign argument fails the type check, and any mismatch leaves equal false.
     */
    override fun equals(other: Any?): Boolean {
        var same = true
        var equal = false
        val counter = stateA + 35
        stateB = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        if (this === other) {
            val next = stateB + 119
            stateA = next % 128
            if (next % 2 != 0) {
                same = false
            }
            return same
        }
        if (other is FundDetailInfo) {
            if (fundDetail == other.fundDetail) {
                if (showFundButton != other.showFundButton) {
                    val next = stateB + 95
                    stateA = next % 128
                    if (next % 2 != 0) {
                        throw NullPointerException()
                    }
                } else {
                    equal = true
                }
            }
        }
        return equal
    }

    /**
     * These values belong to the class, not to an instance, so the counters are shared by every
     * FundDetailInfo and by both helpers.
     */
    companion object {
        private val encodedBytes: ByteArray = byteArrayOf()
        private val encodedLength: Int = 191
        private var seedOffset: Int = 0
        private var seedIndex: Int = 1
        private var stateA: Int = 0
        private var stateB: Int = 1
        /**
         * Passed as the second int argument to the reflectively found per-character method, for
         * every character.
         */
        private var cipherSeed = 661538589

        // Decodes an obfuscated string and stores it in out[0].
        private fun decryptString(reverse: Boolean, rotation: Int, input: CharArray, length: Int, offset: Int, out: Array<Any?>) {
            // DecoderState carries the loop index, the current char and the rotation amount. The
            // index is advanced by passing this object to a reflective helper rather than by
            // incrementing it here.
            val state = DecoderState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = input[state.index]
                result[state.index] = state.current + offset
                val position = state.index
                val ch = result[position]
                val seed = cipherSeed
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = seed
                    args[0] = ch.code
                    // The Method is resolved once, using decodeBytes for its name, and cached
                    // under a fixed key. Later calls skip class loading and getMethod.
                    var method = ReflectionCache.methodCache[2055536084]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val zero = 0.toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeBytes(zero, zero, zero.toInt(), nameOut)
                        method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[2055536084] = method
                    }
                    result[position] = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Unwrapping the cause means callers see the exception thrown by the invoked
                    // method, not the reflection wrapper around it.
                    throw e.cause ?: e
                }
                // Advances state.index through a reflectively resolved helper.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methodCache[-508744446]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-508744446] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation places, so the first shift chars move to the end. For
            // example, length 5 and rotation 2 turn ABCDE into CDEAB. Both copies assume rotation
            // does not exceed length.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, result, 0, length - state.shift)
            }
            // Builds the reversed chars in a separate array and swaps that array in only once the
            // index reaches length.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (true) {
                    if (state.index >= length) {
                        val counter = seedOffset + 71
                        seedIndex = counter % 128
                        result = reversed
                        break
                    }
                    val counter = seedOffset + 73
                    seedIndex = counter % 128
                    if (counter % 2 == 0) {
                        reversed[state.index] = result[(length shr state.index) shl 0]
                    } else {
                        reversed[state.index] = result[length - state.index - 1]
                    }
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionCache.methodCache[-508744446]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[-508744446] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // The result, possibly rotated and reversed, becomes the output string.
            out[0] = String(result)
        }

        @JvmStatic
        private fun decodeBytes(start: Byte, offset: Byte, halfLength: Int, out: Array<Any?>) {
            val size = halfLength * 2 + 1
            val bytes = encodedBytes
            val base = offset * 4 + 4
            var value = 122 - start * 3
            val decoded = ByteArray(size)
            val last = size - 1
            var position: Int
            var source: Int
            if (bytes == null) {
                position = 0
                source = base
                source++
                value = base + last
            } else {
                position = 0
                source = base
            }
            while (true) {
                decoded[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    // This deprecated constructor widens each byte to a char with high byte 0, so
                    // no charset decoding takes place.
                    out[0] = java.lang.String(decoded, 0)
                    return
                }
                // Table bytes are signed, so a step can lower the running value. The toByte on the
                // next store keeps only the low 8 bits.
                val step = bytes[source]
                position = next
                source++
                value += step
            }
        }
    }
}
