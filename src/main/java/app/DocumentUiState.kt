/*
 * Holds the UI state of a document screen as a data class whose fields each wrap a value in
 * StateValue, and builds its text form from labels decoded at call time. toString interleaves each
 * field with a label from decodeXor or decodeShift. Both decoders transform a char array in a loop
 * and call helper methods found by reflection through ReflectionCache, which caches each Method
 * under a fixed integer key so later calls reuse it. methodName builds the name used for one of
 * those lookups.
 */
package app

import java.lang.reflect.Method

/**
 * The defaults describe a disabled state with an empty document list and false flags. documents is
 * private, so outside code cannot read it directly.
 */
public data class DocumentUiState(
    val enabled: StateValue<Boolean> = StateValue(false),
    val document: StateValue<DocumentInfo> = StateValue(
        DocumentInfo(
            "", "", "", "", true, FlowStepStatus.ACTIVE,
            2131230878, false, null, "", null, null, true
        )
    ),
    private val documents: StateValue<List<DocumentEntry>> = StateValue(emptyList(), null, true),
    val status: StateValue<Pair<Boolean, String>> = StateValue(Pair(false, "")),
    val message: StateValue<Pair<Boolean, String>> = StateValue(Pair(false, "")),
    val onlyOneDocAvailable: StateValue<Boolean> = StateValue(false)
) : CheckSum {

    companion object {
        /**
         * Step table read by methodName, where each entry is added to the running byte value.
         */
        private val METHOD_NAME_BYTES = byteArrayOf()
        private const val CIPHER_SEED = 2854618295135803122L
        private const val SHIFT_KEY = 661538672

        // XOR-decodes an obfuscated string; the first four chars are the key block.
        private fun decodeXor(chars: CharArray, offset: Int): String {
            // CipherState carries the loop index and shifted index into the reflective step call.
            val state = CipherState()
            // The seed is XORed with a fixed constant before expansion. The expanded array keeps a
            // four-char prefix that acts as the key block.
            val decoded = CipherState.expand(CIPHER_SEED xor 0xc2633718d77256e4uL.toLong(), chars, offset)
            state.index = 4
            while (state.index < decoded.size) {
                state.shiftedIndex = state.index - 4
                val position = state.index
                // Each char from index 4 onward is XORed with the key char at index % 4, so index
                // 5 pairs with key char 1 and index 8 with key char 0.
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val step = state.shiftedIndex.toLong()
                val next = try {
                    // The cache is checked first; only a miss loads the class and method and
                    // stores them, so reflection lookup is paid once per key.
                    var method = ReflectionCache.methods.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType
                            )
                        ReflectionCache.methods.put(-1783642377, method)
                    }
                    (method as Method).invoke(null, mixed, step, CIPHER_SEED) as Char
                } catch (e: Throwable) {
                    // Reflection wraps whatever the called method throws, so rethrowing the cause
                    // surfaces the original error, or the wrapper itself when it has no cause.
                    throw e.cause ?: e
                }
                decoded[position] = next
                try {
                    var method = ReflectionCache.methods.get(-551961777)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551961777, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four key chars, so an expanded array of length n yields n - 4 chars.
            return String(decoded, 4, decoded.size - 4)
        }

        // Shifts, rotates and optionally reverses an obfuscated string.
        private fun decodeShift(rotation: Int, addend: Int, length: Int, chars: CharArray, reverse: Boolean): String {
            val state = ShiftState()
            val shifted = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = chars[state.index]
                // addend is applied to the char code first; for example, code 10 with addend 164
                // becomes 174 before the reflective step.
                shifted[state.index] = (state.current.code + addend).toChar()
                val position = state.index
                val value = shifted[position]
                val next = try {
                    var method = ReflectionCache.methods.get(2055536084)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        method = owner.getMethod(
                            methodName(0, 0, 0),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(2055536084, method)
                    }
                    (method as Method).invoke(null, value.code, SHIFT_KEY) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                shifted[position] = next
                try {
                    var method = ReflectionCache.methods.get(-508744446)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-508744446, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation, which must be at most length or arraycopy throws. With
            // length 7 and rotation 6, index 6 moves to 0 and indices 0 to 5 move to 1 to 6.
            if (rotation > 0) {
                state.rotation = rotation
                // A copy is needed because source and destination would otherwise be the same
                // array with overlapping ranges.
                val copy = CharArray(length)
                System.arraycopy(shifted, 0, copy, 0, length)
                System.arraycopy(copy, 0, shifted, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, shifted, 0, length - state.rotation)
            }
            val result: CharArray
            if (reverse) {
                result = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    // Mirrors the array, so result index i takes shifted index length - 1 - i. The
                    // index again advances only through the reflective call below.
                    result[state.index] = shifted[length - state.index - 1]
                    try {
                        var method = ReflectionCache.methods.get(-508744446)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-508744446, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                result = shifted
            }
            return String(result)
        }

        // Builds the name of the reflectively looked-up shift method.
        private fun methodName(seed: Int, offsetSeed: Short, valueSeed: Short): String {
            // The output length is 1 - 4 * seed, so seed 0 gives a single byte.
            val length = 1 - seed * 4
            var index = -1
            val bytes: ByteArray? = METHOD_NAME_BYTES
            var value = 122 - valueSeed * 3
            val start = 4 - offsetSeed * 4
            val out = ByteArray(length)
            val last = length - 1
            var position: Int
            if (bytes == null) {
                position = start
                position++
                value = start + last
            } else {
                position = start
            }
            // Writes the current value and returns once the last slot is filled; otherwise it adds
            // the next table entry. With length 1, it returns after the first write without
            // reading the table.
            while (true) {
                index++
                out[index] = value.toByte()
                if (index == last) {
                    // ISO_8859_1 maps each byte to the char with the same code.
                    return String(out, Charsets.ISO_8859_1)
                }
                val delta = bytes!![position]
                position++
                value += delta
            }
        }
    }

    /**
     * Places a decoded label before each field's own text, in constructor order, and ends with a
     * closing label. Labels are decoded again on every call, and intern() returns the pooled
     * instance of each one.
     */
    override fun toString(): String {
        return StringBuilder(decodeXor(charArrayOf(), 0).intern()).append(enabled)
            .append(decodeShift(6, 164, 7, charArrayOf(), false).intern()).append(document)
            .append(decodeXor(charArrayOf(), 0).intern()).append(documents)
            .append(decodeXor(charArrayOf(), 0).intern()).append(status)
            .append(decodeShift(13, 185, 40, charArrayOf(), true).intern()).append(message)
            .append(decodeShift(6, 182, 28, charArrayOf(), true).intern()).append(onlyOneDocAvailable)
            .append(decodeShift(1, 127, 1, charArrayOf('\u0000'), false).intern())
            .toString()
    }
}
