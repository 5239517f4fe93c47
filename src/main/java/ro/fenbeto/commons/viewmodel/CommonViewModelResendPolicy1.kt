/*
 * Turns the outcome of a resend request into a Boolean PagoResponse for the event's callback. The
 * status is compared against a string that decode builds at runtime. decode shifts each input
 * character by an offset, passes it through a reflectively found method together with KEY, then
 * may rotate and reverse the result. Found Method objects are kept in MethodCache.methods under
 * fixed integer keys, so later calls reuse them instead of looking them up again. decode gets the
 * method name from decodeName and relies on advance to move CipherState on.
 */
package ro.fenbeto.commons.viewmodel

import app.pago.core.sdkApi.PagoResponse
import domain.ApiResult
import domain.CipherState
import domain.CommonContract
import domain.MethodCache
import domain.ResendPolicyResponse
import domain.StringMatcher
import java.lang.reflect.Method

/**
 * Maps the resend result to the [PagoResponse] passed to the callback of [event].
 *
 * - On failure: error flag set, message taken from the failure.
 * - On a matching status: no error flag, data `true`.
 * - Otherwise: error flag set, message taken from the response.
 */
private class CommonViewModelResendPolicy1(private val event: CommonContract.Event.ResendPolicy) : (
    ApiResult<ResendPolicyResponse>,
) -> Unit {

    override fun invoke(
        result: ApiResult<ResendPolicyResponse>,
    ) {
        event.callback.invoke(
            when {
                // Failure is tested first, so a failed result never reaches the status comparison;
                // the integer arguments are passed as they stand.
                ApiResult.isFailure(
                    arrayOf<Any?>(result),
                    324526967,
                    -324526966,
                    System.identityHashCode(result),
                ) as Boolean -> PagoResponse<Boolean>(true, null, result.error?.message, null, false)
                // Reached only for non-failures; when data is missing, a null status goes straight
                // to StringMatcher.matches. The expected value is interned, so equal strings share
                // one instance.
                StringMatcher.matches(
                    result.data?.status,
                    (arrayOfNulls<Any>(1).also {
                        // decode writes into the one-element array instead of returning, hence the
                        // also-block and the read of index 0; here it rotates by 1 and does not
                        // reverse.
                        decode(false, 1, charArrayOf('\ufffe', '\u0002'), 2, 135, it)
                    }[0] as String).intern(),
                ) -> PagoResponse<Boolean>(false, null, null, null, true)
                else -> PagoResponse<Boolean>(true, null, result.data?.message, null, false)
            },
        )
    }

    companion object {
        private val nameBytes = byteArrayOf()
        private const val KEY = 661538588

        /** Decodes an obfuscated string constant and stores it in [out] at index 0. */
        private fun decode(
            reverse: Boolean,
            shift: Int,
            input: CharArray,
            length: Int,
            offset: Int,
            out: Array<Any?>,
        ) {
            val state = CipherState()
            var chars = CharArray(length)
            state.index = 0
            // This loop never increments index itself; only advance moves state on, once per
            // character.
            while (state.index < length) {
                state.current = input[state.index]
                // Char plus Int wraps to 16 bits, so a code pushed past the top of the range comes
                // back round to a small one.
                chars[state.index] = state.current + offset
                // index is saved before advance changes it, so the transformed character goes back
                // into the slot just filled.
                val position = state.index
                try {
                    // On a cache miss the class is loaded, decodeName rebuilds the method name,
                    // and getMethod resolves a method taking two ints; storing it back lets later
                    // characters skip reflection.
                    var transform = MethodCache.methods.get(2055536084)
                    if (transform == null) {
                        val type = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        transform = type.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        MethodCache.methods.put(2055536084, transform)
                    }
                    // The null receiver means the method is static; its Char result replaces the
                    // shifted character.
                    chars[position] = (transform as Method).invoke(null, chars[position].code, KEY) as Char
                    advance(state)
                } catch (e: Throwable) {
                    // Reflection wraps a callee's exception in InvocationTargetException;
                    // rethrowing the cause surfaces the callee's own exception, or the wrapper if
                    // there is no cause.
                    throw e.cause ?: e
                }
            }
            // Rotates left by shift, moving the first shift characters to the end: "abcd" with
            // shift 1 becomes "bcda".
            if (shift > 0) {
                state.shift = shift
                val copy = CharArray(length)
                // Both copies below read from this snapshot because chars is being overwritten.
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        advance(state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            out[0] = String(chars)
        }

        /** Moves [state] on to the next character through a reflectively loaded helper. */
        private fun advance(state: CipherState) {
            // Same cached lookup as in decode, here for a method taking two Object parameters; it
            // is invoked with state as both arguments.
            var step = MethodCache.methods.get(-508744446)
            if (step == null) {
                step = (MethodCache.loadClass('\u0000', 3762, 51) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                MethodCache.methods.put(-508744446, step)
            }
            (step as Method).invoke(null, state, state)
        }

        /** Builds the name of the reflectively called method and stores it in [out] at index 0. */
        private fun decodeName(first: Short, second: Byte, third: Short, out: Array<Any?>) {
            // A size of 1 - second * 4 is non-negative only when second is 0 or less. Each later
            // byte is the previous value minus the next nameBytes entry.
            var value = 122 - third * 3
            val size = 1 - second * 4
            var position = 3 - first * 4
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                // position is incremented before each read, so the first entry read sits one past
                // the starting position.
                position++
                if (index == last) {
                    // Each byte becomes one character with a zero high byte.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val next = nameBytes[position]
                index++
                value += -next
            }
        }
    }
}
