/*
 * Holds an account number, amount, color code and savings type, with hand-written equality,
 * hashing and text output. toString joins the fields with labels built by decodeString, which
 * shifts each char, maps it through a reflectively loaded method, then rotates and optionally
 * reverses the array. decodeName builds that method's name and advance steps the shared
 * DecodeState. Both reflective lookups are cached in DecoderRegistry.methodCache after their first
 * use.
 */
package app

import java.lang.reflect.Method

data class SavingsAccount(
    val accountNo: String,
    val amount: Double,
    val colorCode: String,
    val savingsType: String
) {
    /**
     * Each label uses its own reverse flag, rotation, length and offset, and intern() makes
     * repeated calls return the same pooled String for each label.
     */
    override fun toString(): String {
        return decodeString(
            true, 10,
            charArrayOf(), 26, 279
        ).intern() + accountNo +
                decodeString(
                    true, 6,
                    charArrayOf(), 9, 269
                ).intern() + amount +
                decodeString(
                    false, 9,
                    charArrayOf(), 12, 269
                ).intern() + colorCode +
                decodeString(
                    false, 8,
                    charArrayOf(), 14, 275
                ).intern() + savingsType +
                decodeString(
                    true, 1,
                    charArrayOf('\u0000'), 1, 222
                ).intern()
    }

    override fun hashCode(): Int {
        var result = accountNo.hashCode()
        // Each step multiplies the running result by 31 before adding the next field's hash, so
        // field order affects the result.
        result = 31 * result + amount.hashCode()
        result = 31 * result + colorCode.hashCode()
        result = 31 * result + savingsType.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SavingsAccount) return false
        // Comparing amount with compareTo treats NaN as equal to NaN and 0.0 as unequal to -0.0,
        // which keeps equals consistent with the Double hash used above.
        return accountNo == other.accountNo && amount.compareTo(other.amount) == 0 &&  colorCode == other.colorCode && savingsType == other.savingsType
    }

    companion object {
        private const val DECODE_KEY = 661538707
        private val nameBytes = byteArrayOf()

        // Shifts each char by the offset, maps it through a reflectively loaded method,
        // then rotates and optionally reverses the result.
        private fun decodeString(
            reverse: Boolean,
            rotation: Int,
            encoded: CharArray,
            length: Int,
            offset: Int
        ): String {
            val state = DecodeState()
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = encoded[state.index]
                // The shifted char is stored first because the reflective call reads it back from
                // result[position].
                result[state.index] = state.current + offset
                val position = state.index
                val decoded = try {
                    // The method is resolved once and cached under a fixed key, so later
                    // characters and labels skip name building and reflection.
                    var method = DecoderRegistry.methodCache[2055536084]
                    if (method == null) {
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = (DecoderRegistry.loadClass('\u0000', 2057, 20) as Class<*>)
                            .getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        DecoderRegistry.methodCache[2055536084] = method
                    }
                    (method as Method).invoke(null, result[position].code, DECODE_KEY) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException, so rethrowing the
                    // cause surfaces the original error, or the exception itself when it has no
                    // cause.
                    throw e.cause ?: e
                }
                result[position] = decoded
                advance(state)
            }
            // This is a left rotation by shift: with length 5, rotation 2 and chars abcde, the two
            // copies yield cdeab. A rotation larger than length makes arraycopy throw.
            if (rotation > 0) {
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
                    advance(state)
                }
                result = reversed
            }
            return String(result)
        }

        // Reflective step that updates the decoding state between characters.
        private fun advance(state: DecodeState) {
            try {
                var method = DecoderRegistry.methodCache[-508744446]
                if (method == null) {
                    method = (DecoderRegistry.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    DecoderRegistry.methodCache[-508744446] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun decodeName(seed: Short, size: Byte, start: Short, out: Array<Any?>) {
            var index = 3 - start * 4
            val bytes = nameBytes
            var value = seed * 4 + 122
            // With seed, size and start all 0, length is 1, so the loop writes the starting value
            // once and returns before reading nameBytes.
            val length = 1 - size * 2
            val result = ByteArray(length)
            val last = length - 1
            var position = 0
            if (bytes == null) {
                value = last + -value
            }
            while (true) {
                result[position] = value.toByte()
                index++
                val next = position + 1
                if (position == last) {
                    // Each byte becomes the char with the same unsigned value
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // Each further byte is the previous value minus the next table entry. Because
                // index is incremented before this read, a start of 0 makes the first read land at
                // index 4.
                value += -bytes[index]
                position = next
            }
        }
    }
}
