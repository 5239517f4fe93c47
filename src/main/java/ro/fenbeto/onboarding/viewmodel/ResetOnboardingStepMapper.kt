/*
 * Maps any incoming error to an OnboardingRetryStepException carrying the default retry-step
 * error, with one argument that pairs a decoded key with the reset state's name; the incoming
 * error itself is not read. The key comes from the companion's decodeString. It copies a window of
 * the shared char table and passes the chars through methods found by reflection and cached in
 * DynamicClasses.methodCache under fixed ids. It then optionally rotates, reverses and shifts the
 * result. decodeMethodName builds the names for those lookups from a byte table by running sums.
 * Companion tables and counters are static, so all instances share them.
 */
package ro.fenbeto.onboarding.viewmodel

import com.telreno.network.error.ErrorException

import java.lang.reflect.Method

import kotlin.Pair

import core.ArgumentUtils
import core.DecoderState
import core.DynamicClasses
import core.OnboardingResetState
import core.RetryStepErrors

import ro.fenbeto.commons.error.OnboardingRetryStepException

internal class ResetOnboardingStepMapper(
    private val resetState: OnboardingResetState,
) : (ErrorException) -> ErrorException {
    override fun invoke(argument: ErrorException): ErrorException {
        val error = RetryStepErrors.DEFAULT
        val stepName = resetState.name
        // A one-slot array receives the decoder's output, which is then cast to String.
        val decoded = arrayOfNulls<Any>(1)
        decodeString(true, byteArrayOf(), intArrayOf(), decoded)
        val key = (decoded[0] as String).intern()
        // The reset step's name is attached under the decoded key as the error's single argument.
        error.setArguments(ArgumentUtils.argumentsOf(Pair(key, stepName)))
        val exception: ErrorException = OnboardingRetryStepException(error)
        val step = invokeCounter + 71
        invokeToggle = step % 128
        if (step % 2 == 0) {
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val trap = 68 / 0
        }
        return exception
    }

    private companion object {
        /**
         * Byte table read by decodeMethodName; its size also seeds one of the name lookups.
         */
        private val methodNameBytes: ByteArray? = byteArrayOf()
        private const val METHOD_NAME_SEED = 159
        private var decodeCounter = 0
        private var decodeToggle = 1
        private var invokeCounter = 0
        private var invokeToggle = 1
        /**
         * Source table that decodeString slices and transforms.
         */
        private var encodedChars: CharArray? = charArrayOf()

        // Rebuilds an encoded string from the char table; the per-char transforms are looked up reflectively
        private fun decodeString(reverse: Boolean, flags: ByteArray?, params: IntArray, out: Array<Any?>) {
            val state = DecoderState()
            // params is read as offset, length, shift and rotation, so it needs at least four
            // entries, and offset plus length must fit inside the char table or the copy below
            // throws.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            val source = encodedChars
            val chars: CharArray?
            if (source != null) {
                chars = CharArray(source.size)
                var index = 0
                while (index < source.size) {
                    val step = decodeCounter + 109
                    decodeToggle = step % 128
                    val converted = try {
                        // The Method is resolved once and cached under a fixed id, so later chars
                        // and later calls skip the class load and getMethod.
                        var method = DynamicClasses.methodCache.get(26989468)
                        if (method == null) {
                            val owner = DynamicClasses.loadClass('\u0000', 2057, 20) as Class<*>
                            val names = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 0, names)
                            // Looked up as a public method taking one int and invoked with a null
                            // receiver, which Method.invoke only accepts for static methods.
                            method = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                            DynamicClasses.methodCache.put(26989468, method)
                        }
                        (method as Method).invoke(null, source[index].code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps failures in InvocationTargetException; rethrowing
                        // the cause surfaces the invoked method's own exception.
                        throw e.cause ?: e
                    }
                    chars[index] = converted
                    if (step % 2 != 0) {
                        index++
                    }
                }
            } else {
                chars = source
            }
            // Only length chars starting at offset are kept, e.g. offset 3 and length 5 take table
            // entries 3 through 7.
            val window = CharArray(length)
            System.arraycopy(chars, offset, window, 0, length)
            val decoded: CharArray
            // With flags, each char is combined with the previously decoded char, so each output
            // depends on the one before; a flag of 1 picks one two-argument method, any other
            // value picks the other.
            if (flags != null) {
                decoded = CharArray(length)
                // The first position is chained with the null char.
                var previous = '\u0000'
                // Nothing in this loop increments state.index, so the reflective call on state
                // below must advance it or the loop does not end.
                state.index = 0
                while (state.index < length) {
                    val position = state.index
                    val current = window[state.index]
                    try {
                        if (flags[state.index] == 1.toByte()) {
                            var method = DynamicClasses.methodCache.get(1317125068)
                            if (method == null) {
                                val owner = DynamicClasses.loadClass('\u0000', 1962, 56) as Class<*>
                                val seed = methodNameBytes!!.size.toByte()
                                val start = (seed - 4).toByte()
                                val names = arrayOfNulls<Any>(1)
                                decodeMethodName(seed, start.toInt(), start.toShort(), names)
                                method = owner.getMethod(
                                    names[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                )
                                DynamicClasses.methodCache.put(1317125068, method)
                            }
                            // Current and previous chars go in as int codes and the result is cast
                            // back to Char.
                            decoded[position] = (method as Method).invoke(null, current.code, previous.code) as Char
                        } else {
                            var method = DynamicClasses.methodCache.get(253592377)
                            if (method == null) {
                                val owner = DynamicClasses.loadClass('\ufcc6', 1160, 42) as Class<*>
                                // Masking with 3 keeps the low two bits, so seed lies in 0..3 and
                                // start is seed minus 3.
                                val seed = (METHOD_NAME_SEED and 3).toByte()
                                val start = (seed - 3).toByte()
                                val names = arrayOfNulls<Any>(1)
                                decodeMethodName(seed, start.toInt(), start.toShort(), names)
                                method = owner.getMethod(
                                    names[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                )
                                DynamicClasses.methodCache.put(253592377, method)
                            }
                            decoded[position] = (method as Method).invoke(null, current.code, previous.code) as Char
                        }
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The char just decoded becomes the chaining input for the next position.
                    previous = decoded[state.index]
                    try {
                        var method = DynamicClasses.methodCache.get(-1571968791)
                        if (method == null) {
                            method = (DynamicClasses.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            DynamicClasses.methodCache.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                decoded = window
            }
            // Rotates left by rotation places: with length 5 and rotation 2, abcde becomes cdeab;
            // rotation must not exceed length.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - rotation, rotation)
                System.arraycopy(copy, rotation, decoded, 0, length - rotation)
            }
            val result: CharArray
            // Writes the chars back to front into a new array, e.g. cdeab becomes baedc.
            if (reverse) {
                val step = decodeToggle + 77
                decodeCounter = step % 128
                result = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    result[state.index] = decoded[length - state.index - 1]
                    state.index++
                    val next = decodeToggle + 71
                    decodeCounter = next % 128
                }
            } else {
                result = decoded
            }
            // Each char is lowered by params[2], the same value as shift, e.g. h with shift 3
            // becomes e; Char minus Int wraps within the 16-bit char range.
            if (shift > 0) {
                state.index = 0
                while (state.index < length) {
                    result[state.index] = result[state.index] - params[2]
                    state.index++
                }
            }
            // The result is handed back through out[0] rather than as a return value.
            out[0] = String(result)
        }

        // Builds the name of a reflectively called method from the encoded byte table
        private fun decodeMethodName(seed: Byte, offset: Int, halfLength: Short, out: Array<Any?>) {
            val bytes = methodNameBytes
            // A halfLength h yields 2h+1 bytes, e.g. h 2 gives 5.
            val size = halfLength * 2 + 1
            // Each output byte is a running sum that starts at 111 minus seed and adds the table
            // byte at index, which starts at 4 minus three times offset.
            var index = 4 - offset * 3
            var value = 111 - seed
            val result = ByteArray(size)
            var position = 0
            // Without a table, only the first byte can be produced; any longer name reaches
            // bytes!! and throws.
            if (bytes == null) {
                value += index
                index++
            }
            // A byte is written before the count is checked, so at least one byte is produced and
            // the table is read size minus one times.
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                if (next == size) {
                    // ISO_8859_1 maps each byte to the char with the same unsigned code, so
                    // negative sums become chars 128 to 255.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += bytes!![index]
                position = next
                index++
            }
        }
    }
}
