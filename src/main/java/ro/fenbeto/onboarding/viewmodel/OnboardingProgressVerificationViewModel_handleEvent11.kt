/*
 * Reacts to a consent-text result by comparing its code with a string that decode builds at run
 * time, and on a match sets the info effect on the view model. decode offsets and transforms each
 * char, can rotate the array left, can reverse it, and writes the string into a one-slot array.
 * The per-char transform and the index step are methods found by reflection on first use and then
 * kept in ReflectionCache. decode also updates the shared counters rotationCounter and
 * reverseCounter.
 */
package ro.fenbeto.onboarding.viewmodel

import java.lang.reflect.Method
import core.ConsentText
import core.DecodeState
import core.ReflectionCache
import core.Resource

internal class OnboardingProgressVerificationViewModel_handleEvent11(
    private val viewModel: OnboardingProgressVerificationViewModel,
) : Function1<Resource<ConsentText>, Unit> {
    override fun invoke(available: Resource<ConsentText>) {
        val code = available.data.code
        val decoded = arrayOfNulls<Any>(1)
        // decode always writes a String into out[0], so the cast below holds.
        decode(true, 1, charArrayOf(), 3, 218, decoded)
        // Kotlin == compares content, so any equal string matches whether or not it is interned.
        if (code == (decoded[0] as String).intern()) {
            viewModel.setEffect(OnboardingProgressVerificationViewModel_handleEvent11_1)
        }
    }
    companion object {
        private val encodedData = byteArrayOf()
        private val cipherSeed = 134
        private var rotationCounter = 0
        private var reverseCounter = 1
        private var keyValue = 661538734

        private fun decode(
            reverse: Boolean,
            rotation: Int,
            input: CharArray,
            length: Int,
            offset: Int,
            out: Array<Any?>,
        ) {
            val state = DecodeState()
            val chars = CharArray(length)
            state.index = 0
            // Each char is shifted by offset and then mapped through transformChar with keyValue;
            // the loop ends only when advanceIndex moves state.index up to length.
            while (state.index < length) {
                state.current = input[state.index]
                chars[state.index] = state.current + offset
                val position = state.index
                chars[position] = transformChar(chars[position], keyValue)
                advanceIndex(state)
            }
            if (rotation > 0) {
                // Counter arithmetic: starting from reverseCounter 1, rotationCounter becomes 86.
                val step = reverseCounter + 85
                rotationCounter = step % 128
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // These two copies rotate left by shift, so "abc" with shift 1 becomes "bca";
                // shift must not exceed length or arraycopy throws.
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            val result: CharArray
            if (reverse) {
                result = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    // From rotationCounter 86 this sets reverseCounter to 71, since 199 mod 128 is
                    // 71.
                    reverseCounter = (rotationCounter + 113) % 128
                    // Reads chars from the end, so "bca" becomes "acb".
                    result[state.index] = chars[length - state.index - 1]
                    advanceIndex(state)
                }
            } else {
                result = chars
            }
            out[0] = String(result)
        }

        // Maps one character through a method looked up reflectively and cached.
        private fun transformChar(value: Char, key: Int): Char {
            try {
                // The method is resolved once and cached under this key, so later calls skip the
                // class load and the lookup.
                var method = ReflectionCache.cache.get(2055536084)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val zero = 0.toByte()
                    val name = arrayOfNulls<Any>(1)
                    buildName(zero.toShort(), zero.toInt(), zero.toShort(), name)
                    method = type.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                    )
                    ReflectionCache.cache.put(2055536084, method)
                }
                // Static call with a null receiver that passes the char code and the key; the
                // result is cast back to Char.
                return (method as Method).invoke(null, value.code, key) as Char
            } catch (e: Throwable) {
                // Reflection wraps thrown exceptions in InvocationTargetException, so rethrowing
                // the cause surfaces the original error.
                throw e.cause ?: e
            }
        }

        // Moves the decoder state to the next character through a method looked up reflectively and cached.
        private fun advanceIndex(state: DecodeState) {
            try {
                var method = ReflectionCache.cache.get(-508744446)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.cache.put(-508744446, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds a string of 1 - 2*third bytes, each one adding the next encodedData byte to a
         * running value; with the all-zero arguments from transformChar, length is 1, so one byte
         * is written and source is never read.
         */
        private fun buildName(first: Short, second: Int, third: Short, out: Array<Any?>) {
            val length = 1 - third * 2
            val source: ByteArray? = encodedData
            var sourceIndex = first * 3 + 4
            var value = second * 3 + 122
            val bytes = ByteArray(length)
            val last = length - 1
            var position: Int
            if (source == null) {
                position = 0
                value = sourceIndex + value
                sourceIndex++
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // Bytes are read as unsigned, so a byte of -1 becomes char 255.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val next = source!![sourceIndex]
                position++
                value += next
                sourceIndex++
            }
        }
    }
}
