/*
 * Turns the result of a balance request for one payment event into the outcome shown next, and
 * holds two companion helpers that build strings through reflected methods. The untyped invoke
 * casts its argument and hands it to the typed invoke, which checks for failure and then sorts the
 * error by type. Reflected methods are looked up once and cached in ReflectionCache under fixed
 * integer keys. Every instance and both helpers share the companion counters and keys.
 */
package ro.fenbeto.enrollment.viewmodel

import common.AccountBalance
import common.ApiResult
import common.CipherState
import common.NfcPaymentContract
import common.ReflectionCache
import common.RotationState
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.repository.error.api.FinqwareAccountBalanceNotAvailableException
import ro.fenbeto.repository.error.api.NonBtAccountNotConnectedException

// Maps the result of the request made for a payment event to the outcome shown next.
class NfcPaymentViewModel1HandleEventLambda(
    private val event: NfcPaymentContract.Event,
) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Every field here is shared by all instances, so every call of either helper or either invoke
     * changes the same counters.
     */
    companion object {
        private val secondaryTable = byteArrayOf()
        private const val secondaryTableBase = 129
        /**
         * Each counter pair is written crosswise: a step adds a constant to one counter and stores
         * the sum mod 128 in the other, so a value that starts in 0..127 stays there.
         */
        private var decodeCounter = 0
        private var decodeCounterMirror = 1
        private val nameTable = byteArrayOf()
        private const val nameTableBase = 196
        private var invokeCounter = 0
        private var invokeCounterMirror = 1
        /**
         * shiftKey is passed to the per-char reflected call in decodeRotated, and the three cipher
         * keys below are mixed into every char that decodeKeyed produces.
         */
        private var shiftKey = 661538681
        private var cipherKey = 2397281180475454858L
        private var cipherKeyInt = 1657103114
        private var cipherKeyChar = '\u630a'

        // Shifts each char, transforms it through a reflected method, then optionally rotates and reverses the result.
        private fun decodeRotated(reverse: Boolean, rotation: Int, input: CharArray, length: Int, offset: Int, out: Array<Any?>) {
            // RotationState carries the loop index, the current char code and the rotation, so the
            // reflected calls can read and change the same values.
            val state = RotationState()
            var chars = CharArray(length)
            state.index = 0
            // The loop never increments state.index itself; it relies on the reflected call at key
            // -508744446, which receives the state twice, to move the index forward.
            while (state.index < length) {
                state.current = input[state.index].code
                // The offset is added first and the sum is cut to 16 bits by toChar, so large sums
                // wrap around.
                chars[state.index] = (state.current + offset).toChar()
                val position = state.index
                val shifted = try {
                    // The first call resolves the owner class and the method and stores the method
                    // in the cache; later calls reuse the cached Method.
                    var method = ReflectionCache.methods.get(2055536084)
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0.toShort(), 0, 0.toShort(), name)
                        // The method name is read from the first slot of the out-array that
                        // decodeMethodName fills.
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(2055536084, method)
                    }
                    (method as Method).invoke(null, chars[position].code, shiftKey) as Char
                } catch (thrown: Throwable) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException;
                    // rethrowing its cause passes the original exception to the caller, and the
                    // wrapper itself is thrown only when it has no cause.
                    val cause = thrown.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw thrown
                }
                // The char is written at the position saved before the call, because the later
                // reflected call can change state.index.
                chars[position] = shifted
                try {
                    var method = ReflectionCache.methods.get(-508744446)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u0000', 3762, 51) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Any::class.java,
                        )
                        ReflectionCache.methods.put(-508744446, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (thrown: Throwable) {
                    val cause = thrown.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw thrown
                }
            }
            // This rotates left by rotation. For "abcde" with rotation 2, "ab" is copied to the
            // end and "cde" to the front, giving "cdeab". A rotation larger than length makes
            // System.arraycopy throw IndexOutOfBoundsException.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
            }
            // Reversal builds a new array with reversed[i] = chars[length - i - 1], and again
            // depends on the reflected call to advance the index.
            if (reverse) {
                val step = decodeCounter + 73
                decodeCounterMirror = step % 128
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val loopStep = decodeCounter + 63
                    decodeCounterMirror = loopStep % 128
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        var method = ReflectionCache.methods.get(-508744446)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass('\u0000', 3762, 51) as Class<*>).getMethod(
                                "",
                                Any::class.java,
                                Any::class.java,
                            )
                            ReflectionCache.methods.put(-508744446, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (thrown: Throwable) {
                        val cause = thrown.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw thrown
                    }
                }
                val endStep = decodeCounterMirror + 87
                decodeCounter = endStep % 128
                chars = reversed
            }
            // The result goes out through the first slot of the caller's array, so out needs at
            // least one element.
            out[0] = String(chars)
        }

        // Decodes the input with a key stream built from the seed, mask and table through reflected methods.
        private fun decodeKeyed(offset: Int, seed: CharArray, mask: Char, input: CharArray, iv: CharArray, out: Array<Any?>) {
            // Working copies are made so the caller's seed and iv arrays are never changed. The iv
            // needs at least three chars because table[2] is adjusted, and the seed must not be
            // empty because key[0] is changed.
            val state = CipherState()
            val key = CharArray(seed.size)
            val table = CharArray(iv.size)
            System.arraycopy(seed, 0, key, 0, key.size)
            System.arraycopy(iv, 0, table, 0, table.size)
            key[0] = (key[0].code xor mask.code).toChar()
            table[2] = (table[2].code + offset.toChar().code).toChar()
            // The output has exactly as many chars as the input; an empty input produces an empty
            // string.
            val length = input.size
            val decoded = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val step = decodeCounterMirror + 41
                decodeCounter = step % 128
                // Both the table index and the key index for this char come from reflected calls
                // that read the shared CipherState.
                val tableIndex = try {
                    var method = ReflectionCache.methods.get(-818761910)
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass('\uc39f', 589, 59) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0.toShort(), 8, 0.toShort(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-818761910, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (thrown: Throwable) {
                    val cause = thrown.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw thrown
                }
                val keyIndex = try {
                    var method = ReflectionCache.methods.get(-1356573093)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>).getMethod("", Any::class.java)
                        ReflectionCache.methods.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (thrown: Throwable) {
                    val cause = thrown.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw thrown
                }
                // state.index % 4 selects among key[0..3], so once the input reaches four chars
                // the seed needs at least four.
                val mixed = key[state.index % 4].code * 32718
                val tableChar = table[tableIndex]
                // The return value of this call is ignored. Its effect is on the state, whose
                // carry is read a few lines below.
                try {
                    var method = ReflectionCache.methods.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionCache.methods.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, mixed, tableChar.code)
                } catch (thrown: Throwable) {
                    val cause = thrown.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw thrown
                }
                val keyMixed = key[keyIndex].code * 32718
                val nextTableChar = table[tableIndex]
                val replaced = try {
                    var method = ReflectionCache.methods.get(-1139470247)
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass('\uf425', 1336, 16) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0.toShort(), 1, 0.toShort(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, keyMixed, nextTableChar.code) as Char
                } catch (thrown: Throwable) {
                    val cause = thrown.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw thrown
                }
                // Writing back into table and key at keyIndex changes the values that later chars
                // read, so each output char depends on every earlier one.
                table[keyIndex] = replaced
                key[keyIndex] = state.carry
                // The output char is the input char XORed with the updated key char and with
                // values derived from cipherKey, cipherKeyInt and cipherKeyChar, then cut to 16
                // bits.
                decoded[state.index] = ((input[state.index].code xor key[keyIndex].code).toLong()
                    xor (cipherKey xor 0x7e2d2a1262c5630aL)
                    xor (cipherKeyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                    xor (cipherKeyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            val text = String(decoded)
            // The counter is advanced once more before the text is stored in out[0]; both branches
            // below store the same text.
            val endStep = decodeCounter + 41
            decodeCounterMirror = endStep % 128
            if (endStep % 2 == 0) {
                val unreachable = 9 / 0
                out[0] = text
            } else {
                out[0] = text
            }
        }
    }

    /**
     * This untyped entry point lets the class be used as a function type. An argument that is not
     * an ApiResult makes the cast throw ClassCastException.
     */
    override fun invoke(result: Any?): Any? {
        val step = invokeCounter + 13
        invokeCounterMirror = step % 128
        @Suppress("UNCHECKED_CAST")
        val outcome = invoke(result as ApiResult<AccountBalance>)
        val endStep = invokeCounterMirror + 59
        invokeCounter = endStep % 128
        if (endStep % 2 != 0) {
            val missing: Any? = null
            missing!!.hashCode()
        }
        return outcome
    }

    /**
     * A successful result, or a failure caused by FinqwareAccountBalanceNotAvailableException,
     * gives Completed with true. A NonBtAccountNotConnectedException gives AccountNotConnected,
     * and any other error gives Failed. Every path casts event to ValueEvent, so any other event
     * type throws ClassCastException.
     */
    fun invoke(available: ApiResult<AccountBalance>): NfcPaymentContract.Outcome {
        val step = invokeCounterMirror + 115
        invokeCounter = step % 128
        // The failure test calls ApiResult.isFailure with the result wrapped in an array and its
        // identity hash, and the Boolean it returns chooses the error branch.
        if (ApiResult.isFailure(arrayOf<Any?>(available), 324526967, -324526966, System.identityHashCode(available)) as Boolean) {
            val branchStep = invokeCounterMirror + 123
            invokeCounter = branchStep % 128
            val balanceUnavailable: Boolean
            // Both branches test the same error type; the parity check only decides which counter
            // path is taken.
            if (branchStep % 2 != 0) {
                balanceUnavailable = available.error() is FinqwareAccountBalanceNotAvailableException
                val unreachable = 55 / 0
            } else {
                balanceUnavailable = available.error() is FinqwareAccountBalanceNotAvailableException
            }
            // A balance-unavailable failure skips this block and falls through to Completed below,
            // the same as a success.
            if (!balanceUnavailable) {
                if (available.error() is NonBtAccountNotConnectedException) {
                    val outcome = NfcPaymentContract.Outcome.AccountNotConnected(
                        (event as NfcPaymentContract.Event.ValueEvent).value(),
                    )
                    val returnStep = invokeCounter + 27
                    invokeCounterMirror = returnStep % 128
                    return outcome
                }
                return NfcPaymentContract.Outcome.Failed((event as NfcPaymentContract.Event.ValueEvent).value())
            }
        }
        // Only successes and balance-unavailable failures reach this line.
        val value = (event as NfcPaymentContract.Event.ValueEvent).value()
        return NfcPaymentContract.Outcome.Completed(value, true)
    }
}
