/*
 * When invoked, this callback builds a String with decodeString and passes its interned form to
 * the held ResultLauncher. decodeString first adds an offset to each input char. It then maps the
 * char through a static (int, int) method, found by reflection and called with magic. After that
 * it may rotate the buffer left by shift and may reverse it. Method objects are cached in
 * ReflectionCache.methodCache after the first lookup, and decodeBytes supplies the per-char
 * method's name. The companion counters are static, so all instances share them, and their parity
 * after each update picks which parameter set launch uses.
 */
package o

import java.lang.reflect.Method

/**
 * Launches [read] with a decoded input string.
 */
internal class StringDecoderCallback(
    private val read: ResultLauncher<String, Boolean>,
) : () -> Unit {
    companion object {
        private var stateA: Int = 0
        private var stateB: Int = 1
        private const val DATA_LENGTH = 216
        /**
         * magic is passed as the second int argument to the per-char transform for every
         * character.
         */
        private var magic: Int = 661538574
        private var counterC: Int = 0
        private var counterD: Int = 1
        /**
         * decodeBytes reads the bytes it subtracts at each step from this array.
         */
        private val DATA_BYTES: ByteArray = byteArrayOf()

        /**
         * Decodes an obfuscated string into out[0].
         */
        private fun decodeString(
            reverse: Boolean,
            shift: Int,
            input: CharArray,
            length: Int,
            offset: Int,
            out: Array<Any?>,
        ) {
            val state = DecodeState()
            val buffer = CharArray(length)
            state.index = 0
            val entry = stateA + 77
            stateB = entry % 128
            // The loop never increments state.index itself; it ends only once advance moves the
            // index to length.
            while (state.index < length) {
                state.current = input[state.index]
                // Char plus Int wraps within 16 bits, so a large offset such as 11415 still yields
                // a valid char before the transform.
                buffer[state.index] = (state.current + offset).toChar()
                val position = state.index
                val c = buffer[position]
                val key = magic
                val transformed = try {
                    // The transform Method is cached under a fixed key; on a miss its class comes
                    // from resolveClass and its name from decodeBytes, and then it is stored for
                    // later characters and calls.
                    var method = ReflectionCache.methodCache.get(2055536084)
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                        val low: Byte = -1
                        // high is 0 because -1 + 1 = 0, so both factor arguments passed to
                        // decodeBytes are 0.
                        val high = (low + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(low, high.toShort(), high.toShort(), name)
                        method = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionCache.methodCache.put(2055536084, method)
                    }
                    (method as Method).invoke(null, c.code, key) as Char
                } catch (e: Throwable) {
                    // Reflective invoke wraps thrown exceptions in InvocationTargetException;
                    // rethrowing the cause surfaces the original error to the caller.
                    throw e.cause ?: e
                }
                buffer[position] = transformed
                advance(state)
            }
            // A positive shift rotates the buffer left: with length 5 and shift 2, "abcde" becomes
            // "cdeab"; tmp keeps the unrotated copy so neither arraycopy reads chars it has
            // already overwritten.
            if (shift > 0) {
                val rotation = stateB + 13
                stateA = rotation % 128
                val split = shift
                state.shift = split
                val tmp = CharArray(length)
                System.arraycopy(buffer, 0, tmp, 0, length)
                System.arraycopy(tmp, 0, buffer, length - state.shift, state.shift)
                System.arraycopy(tmp, state.shift, buffer, 0, length - state.shift)
            }
            // Reversal runs after any rotation and sets reversed[i] = buffer[length - i - 1]; only
            // one of the two out[0] assignments runs.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                val start = stateB + 51
                stateA = start % 128
                while (state.index < length) {
                    val step = stateB + 19
                    stateA = step % 128
                    reversed[state.index] = buffer[length - state.index - 1]
                    advance(state)
                }
                out[0] = String(reversed)
                return
            }
            out[0] = String(buffer)
        }

        // Moves the decode position forward through a reflectively resolved method.
        private fun advance(state: DecodeState) {
            // The Method is looked up once and cached under its key, then invoked statically with
            // state as both arguments; decodeString's loops depend on this call changing
            // state.index.
            try {
                var method = ReflectionCache.methodCache.get(-508744446)
                if (method == null) {
                    method = (ReflectionCache.resolveClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-508744446, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds a string from [DATA_BYTES] into out[0].
         */
        private fun decodeBytes(start: Byte, factorA: Short, factorB: Short, out: Array<Any?>) {
            // With the zero factors passed from decodeString, length is 1, so last is 0 and the
            // loop stores one byte and returns before reading source.
            val length = 1 - factorB * 4
            var delta = 122 - factorA * 4
            val source = DATA_BYTES
            var offset = start + 4
            val buffer = ByteArray(length)
            val last = length - 1
            var index: Int
            if (source == null) {
                index = 0
                delta = offset + -delta
            } else {
                index = 0
            }
            while (true) {
                offset++
                buffer[index] = delta.toByte()
                if (index == last) {
                    // With hibyte 0, this String constructor maps each byte to the char with the
                    // same unsigned value.
                    out[0] = java.lang.String(buffer, 0)
                    return
                }
                // Each later byte is the previous delta minus the next source byte, read from
                // index start + 5 onward.
                val next = source[offset]
                index++
                delta += -next
            }
        }
    }

    override fun invoke() {
        // The parity of counterD + 99 picks the branch; from the initial counterD of 1 the sum is
        // 100, counterC becomes 100 and launch runs through the else branch.
        val maxLen = counterD + 99
        counterC = maxLen % 128
        if (maxLen % 2 != 0) {
            try {
                launch()
            } catch (th: Exception) {
                throw th
            }
            try {
                val arr = null as Array<Any?>?
                arr!!.size
            } catch (th: Throwable) {
                throw th
            }
        } else {
            launch()
        }
    }

    private fun launch() {
        // counterC + 9 picks the parameter set; continuing from counterC 100, the sum 109 is odd,
        // so the 32-char, non-reversed set with shift 13 runs.
        val maxLen = counterC + 9
        counterD = maxLen % 128
        if (maxLen % 2 == 0) {
            val rawBytes = CharArray(0)
            val data = arrayOfNulls<Any>(1)
            decodeString(true, 111, rawBytes, 77, 11415, data)
            // intern returns the pooled canonical instance, so equal results launch the same
            // String object.
            read.launch((data[0] as String).intern())
        } else {
            val rawBytes = CharArray(0)
            val data = arrayOfNulls<Any>(1)
            decodeString(false, 13, rawBytes, 32, 131, data)
            read.launch((data[0] as String).intern())
        }
        // counterD is reassigned from counterC + 59 and becomes the starting point for the next
        // invoke; with counterC 100 it is 159 % 128 = 31.
        val maxLen2 = counterC + 59
        counterD = maxLen2 % 128
        if (maxLen2 % 2 == 0) {
            try {
                val arr = null as Any?
                arr!!.hashCode()
            } catch (th: Throwable) {
                throw th
            }
        }
    }
}
