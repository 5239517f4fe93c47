/*
 * Specializes the generic email validation screen for raising a credit card limit. It supplies the
 * phone and email OTP scopes and an agreement text from a string resource, and passes one argument
 * string to the object returned by the inherited invoke() when the step is saved or the process is
 * stopped. newInstance stores the caller's string in the arguments bundle under a key built at
 * runtime by decodeKey, and readArgument reads it back under a key built by
 * ArgumentKeyDecoder.decode. Both decoders resolve static helper methods by reflection through
 * DynamicMethods and cache each Method under an integer id, and every reflective call goes through
 * unwrapInvocation. The step counters live in the companion and in the decoder object, so they are
 * shared by every instance, and each update keeps them in 0..127.
 */
package o

import core.EmailValidationFragment

import common.DynamicMethods

import android.os.Bundle
import java.lang.reflect.Method
import ro.fenbeto.businessmodel.enrollment.model.OtpScope
import ro.fenbeto.pay.R

class CreditCardLimitEmailValidationFragment : EmailValidationFragment<ProcessStepViewModel>() {
    /**
     * Computed once per fragment, on the first save or stop call rather than at creation, so the
     * bundle is read only when it is first needed.
     */
    private val argumentKey: String by lazy {
        val step = ArgumentKeyDecoder.flowSeed + 17
        ArgumentKeyDecoder.flowState = step % 128
        val value: String = readArgument()
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        value
    }
    /**
     * Lazy because Fragment.getString needs an attached context; it resolves on the first
     * agreementText call and is then reused.
     */
    private val emailAgreement: String by lazy {
        getString(R.string.credit_card_increase_limit_add_email_agreement)
    }

    /**
     * Picks the OTP scope used when the base screen validates the phone number for this process.
     */
    override fun phoneOtpScope(): OtpScope {
        return OtpScope.VALIDATE_PHONE_INCREASE_CREDIT_CARD_LIMIT
    }

    override fun emailOtpScope(): OtpScope {
        return OtpScope.VALIDATE_EMAIL_INCREASE_CREDIT_CARD_LIMIT
    }

    override fun agreementText(): String {
        return emailAgreement
    }

    /**
     * The first save or stop call runs readArgument through the lazy argumentKey, so an empty
     * string is passed on if the fragment has no argument.
     */
    override fun onSaveStep() {
        invoke().saveCurrentStep(argumentKey)
    }

    override fun onStopProcess() {
        invoke().stopProcess(argumentKey)
    }

    companion object {
        // Opaque branch counters
        private var cipherState = 0
        private var cipherSeed = 1
        private var flowState = 0
        private var flowSeed = 1
        /**
         * Combined with a second constant in decodeKey, by OR before an addition or by XOR,
         * depending on the counter parity.
         */
        private val cipherKey = -7390078775154399775L

        /**
         * Use this rather than the constructor: a fragment created directly has no arguments, and
         * readArgument then yields an empty string.
         */
        fun newInstance(lookupByCarId: String): CreditCardLimitEmailValidationFragment {
            val lookupByCarId2 = CreditCardLimitEmailValidationFragment()
            val bundle = Bundle()
            // A one-slot array serves as an output parameter; decodeKey writes the resulting
            // String into slot 0.
            val key = arrayOfNulls<Any>(1)
            decodeKey(charArrayOf(), 47309, key)
            bundle.putString((key[0] as String).intern(), lookupByCarId)
            lookupByCarId2.arguments = bundle
            val step = flowSeed + 103
            flowState = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return lookupByCarId2
        }

        // Decodes the obfuscated bundle key at runtime
        private fun decodeKey(chars: CharArray, seed: Int, out: Array<Any?>) {
            val state = LongCipherState()
            state.key = seed
            val values = LongArray(chars.size)
            state.index = 0
            // Only advance changes state.index in this loop, so the loop ends only if that helper
            // moves the index forward.
            while (state.index < chars.size) {
                val step = cipherSeed + 69
                cipherState = step % 128
                // The position is captured before the reflective call, which receives the state
                // object, so the Long goes into the slot of the char that was just read.
                val position = state.index
                val current = chars[state.index]
                val mixed = unwrapInvocation {
                    // The first lookup loads the class, resolves a static method taking (int,
                    // Object, Object) and caches it under this id. Later calls reuse the cached
                    // Method, and the null receiver means a static call.
                    var method = DynamicMethods.cache.get(1402162071)
                    if (method == null) {
                        method = (DynamicMethods.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Integer.TYPE, Any::class.java, Any::class.java)
                        DynamicMethods.cache.put(1402162071, method)
                    }
                    (method as Method).invoke(null, current.code, state, state) as Long
                }
                if (step % 2 != 0) {
                    values[position] = mixed + (cipherKey or -0x11e10fedc38ae632L)
                } else {
                    values[position] = mixed xor (cipherKey xor -0x11e10fedc38ae632L)
                }
                advance(state)
            }
            val result = CharArray(values.size)
            state.index = 0
            val step = cipherState + 19
            cipherSeed = step % 128
            while (state.index < chars.size) {
                // toInt().toChar() keeps only the low 16 bits; for example, a Long of 65601
                // (0x10041) becomes char code 65.
                result[state.index] = values[state.index].toInt().toChar()
                advance(state)
            }
            out[0] = String(result)
        }

        /**
         * Calls a cached static helper with the state twice, under an id different from the mixing
         * helper; both loops in decodeKey depend on it moving state.index.
         */
        private fun advance(state: LongCipherState) {
            unwrapInvocation {
                var method = DynamicMethods.cache.get(-1754542114)
                if (method == null) {
                    method = (DynamicMethods.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    DynamicMethods.cache.put(-1754542114, method)
                }
                (method as Method).invoke(null, state, state)
            }
        }
    }

    /**
     * Returns the string stored in the arguments under the decoded key, or an empty string when
     * there are no arguments or no entry, so argumentKey is never null.
     */
    private fun readArgument(): String {
        val step = ArgumentKeyDecoder.flowState + 1
        ArgumentKeyDecoder.flowSeed = step % 128
        val lookupByCarId: Bundle? = arguments
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        var safeTopItemPosition: String? = null
        // The key is decoded only when a bundle exists; with no arguments, decode is never called.
        if (lookupByCarId != null) {
            val key = arrayOfNulls<Any>(1)
            ArgumentKeyDecoder.decode(false, byteArrayOf(), intArrayOf(), key)
            safeTopItemPosition = lookupByCarId.getString((key[0] as String).intern())
        }
        if (safeTopItemPosition == null) {
            val first = ArgumentKeyDecoder.flowSeed + 65
            ArgumentKeyDecoder.flowState = first % 128
            safeTopItemPosition = ""
            val second = ArgumentKeyDecoder.flowState + 39
            ArgumentKeyDecoder.flowSeed = second % 128
        }
        return safeTopItemPosition
    }

    // Decodes the obfuscated argument key at runtime
    private object ArgumentKeyDecoder {
        /**
         * Holds byte deltas that methodName adds to build names longer than one character.
         */
        private val methodNameTable = byteArrayOf()
        /**
         * When it is non-null, each char first goes through a reflective unmasking helper before
         * decode slices it.
         */
        private val sourceChars: CharArray? = charArrayOf()

        // Opaque branch counters
        var flowState = 0
        /**
         * Public because readArgument and the argumentKey initializer update these two counters
         * from outside the object.
         */
        var flowSeed = 1
        private var cipherState = 0
        private var cipherSeed = 1

        /**
         * Pipeline: unmask sourceChars, copy the window from offset with the given length,
         * optionally transform it by flags in a chain, then optionally rotate, reverse and shift
         * it. The String is written to out[0].
         */
        fun decode(reverse: Boolean, flags: ByteArray?, params: IntArray, out: Array<Any?>) {
            val state = CharCipherState()
            // params is read as offset, length, shift and rotation, and params[4] is read in one
            // shift branch; arraycopy throws if offset plus length runs past the source.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source: CharArray? = sourceChars
            if (source != null) {
                val count = source.size
                val unmasked = CharArray(count)
                val step = cipherSeed + 13
                cipherState = step % 128
                var index = 0
                while (index < count) {
                    val current = source[index]
                    unmasked[index] = unwrapInvocation {
                        var method = DynamicMethods.cache.get(26989468)
                        if (method == null) {
                            method = (DynamicMethods.loadClass('\u0000', 2057, 20) as Class<*>)
                                .getMethod(methodName(0, 0, methodNameTable.size.toByte().toShort()), Integer.TYPE)
                            DynamicMethods.cache.put(26989468, method)
                        }
                        (method as Method).invoke(null, current.code) as Char
                    }
                    index++
                }
                source = unmasked
            }
            val window = CharArray(length)
            System.arraycopy(source, offset, window, 0, length)
            var result: CharArray
            if (flags != null) {
                val step = cipherState + 113
                cipherSeed = step % 128
                var previous: Char
                if (step % 2 == 0) {
                    result = CharArray(length)
                    previous = '\u0000'
                    state.index = 1
                } else {
                    result = CharArray(length)
                    previous = '\u0000'
                    state.index = 0
                }
                // previous holds the last output char, starting at zero, so each char's transform
                // depends on the char produced before it.
                while (state.index < length) {
                    val position = state.index
                    val current = window[state.index]
                    val last = previous
                    // A flag of 1 picks one two-int helper; any other flag value picks a second
                    // helper with its own cache id.
                    if (flags[state.index].toInt() == 1) {
                        val inner = cipherSeed + 13
                        cipherState = inner % 128
                        result[position] = unwrapInvocation {
                            var method = DynamicMethods.cache.get(1317125068)
                            if (method == null) {
                                method = (DynamicMethods.loadClass('\u0000', 1962, 56) as Class<*>)
                                    .getMethod(methodName(0, 0, 0), Integer.TYPE, Integer.TYPE)
                                DynamicMethods.cache.put(1317125068, method)
                            }
                            (method as Method).invoke(null, current.code, last.code) as Char
                        }
                    } else {
                        result[position] = unwrapInvocation {
                            var method = DynamicMethods.cache.get(253592377)
                            if (method == null) {
                                method = (DynamicMethods.loadClass('\ufcc6', 1160, 42) as Class<*>)
                                    .getMethod(methodName(0, 0, 1), Integer.TYPE, Integer.TYPE)
                                DynamicMethods.cache.put(253592377, method)
                            }
                            (method as Method).invoke(null, current.code, last.code) as Char
                        }
                    }
                    // previous is taken from the written result before the reflective call, which
                    // is the same helper advance uses; the loop ends only when that call moves
                    // state.index forward.
                    previous = result[state.index]
                    unwrapInvocation {
                        var method = DynamicMethods.cache.get(-1571968791)
                        if (method == null) {
                            method = (DynamicMethods.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            DynamicMethods.cache.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, state, state)
                    }
                }
            } else {
                result = window
            }
            if (rotation > 0) {
                val step = cipherState + 25
                cipherSeed = step % 128
                if (step % 2 == 0) {
                    val copy = CharArray(length)
                    System.arraycopy(result, 0, copy, 1, length)
                    System.arraycopy(copy, 1, result, length - rotation, rotation)
                    System.arraycopy(copy, rotation, result, 1, length % rotation)
                } else {
                    // Rotates left by rotation: for "abcde" with rotation 2, the last two slots
                    // get "ab" and the first three get "cde", giving "cdeab". rotation must not
                    // exceed length.
                    val copy = CharArray(length)
                    System.arraycopy(result, 0, copy, 0, length)
                    System.arraycopy(copy, 0, result, length - rotation, rotation)
                    System.arraycopy(copy, rotation, result, 0, length - rotation)
                }
            }
            if (reverse) {
                val step = cipherState + 95
                cipherSeed = step % 128
                val reversed = CharArray(length)
                if (step % 2 == 0) {
                    state.index = 1
                } else {
                    state.index = 0
                }
                while (state.index < length) {
                    val inner = cipherState + 79
                    cipherSeed = inner % 128
                    if (inner % 2 == 0) {
                        reversed[state.index] = result[(length shl state.index) / 0]
                    } else {
                        // Output slot i takes input slot length - i - 1, so for length 4, slot 0
                        // takes slot 3.
                        reversed[state.index] = result[length - state.index - 1]
                    }
                    state.index++
                }
                result = reversed
            }
            if (shift > 0) {
                val step = cipherState + 81
                cipherSeed = step % 128
                state.index = 0
                while (state.index < length) {
                    val inner = cipherState + 57
                    cipherSeed = inner % 128
                    if (inner % 2 == 0) {
                        result[state.index] = (result[state.index].code ushr params[4]).toChar()
                        state.index /= 1
                        continue
                    }
                    result[state.index] = (result[state.index].code - params[2]).toChar()
                    state.index++
                }
            }
            out[0] = String(result)
        }

        // Builds a reflective method name from the name table
        private fun methodName(first: Byte, second: Byte, seed: Short): String {
            var position = 4 - first * 3
            val count = 1 - second * 4
            val table = methodNameTable
            var value = seed + 107
            val buffer = ByteArray(count)
            var written = 0
            while (true) {
                val next = written + 1
                buffer[written] = value.toByte()
                if (next == count) {
                    // Masking with 0xff maps negative bytes to 128..255; a value of 200 is stored
                    // as -56 and read back as char code 200.
                    return String(CharArray(count) { (buffer[it].toInt() and 0xff).toChar() })
                }
                value += table[position]
                written = next
                position++
            }
        }
    }
}

// Rethrows the cause of a failed reflective call when there is one
private inline fun <T> unwrapInvocation(block: () -> T): T {
    try {
        return block()
    } catch (e: Throwable) {
        // Method.invoke wraps a helper's exception in an InvocationTargetException, so rethrowing
        // the cause surfaces the helper's own exception; an exception with no cause, such as one
        // from class loading, is rethrown as is.
        throw e.cause ?: e
    }
}
