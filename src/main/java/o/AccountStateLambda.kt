/*
 * Decides whether a recurrence change may go ahead: it either sends ChangeRecurrence to the host
 * or shows the accounts-cannot-change error. invoke steps two shared counters around
 * checkAndNavigate, which reads its state from the host's AuthController through lookupViewModel
 * and check. One comparison needs a string built at run time by decode. decode shifts each char,
 * maps it through a two-int method that it loads by reflection and names with decodeName, then can
 * rotate and reverse the result. The counters and cipher fields sit in the companion, so every
 * instance shares them.
 */
package o

import java.lang.reflect.Method
import ro.fenbeto.pay.R

@Suppress("unused")
internal class AccountStateLambda(private val host: SecurityHost) : () -> Unit {
    override fun invoke() {
        // Sets secondaryCounter from primaryCounter modulo 128, e.g. 0 + 5 gives 5;
        // checkAndNavigate may rewrite both counters before secondaryCounter is read again below.
        val step = primaryCounter + 5
        secondaryCounter = step % 128
        checkAndNavigate()
        val next = secondaryCounter + 43
        primaryCounter = next % 128
        if (next % 2 != 0) {
            val missing: Array<Any>? = null
            missing!!.size
        }
    }

    /**
     * Ends in one of two ways: it sends ChangeRecurrence and returns early, or it falls through to
     * showError. Any failed check uses return@checks to leave the labelled run block, which skips
     * all checks after it.
     */
    fun checkAndNavigate() {
        val host = host
        val model = AuthHelper.lookupViewModel(
            arrayOf<Any?>(host), -1157186570, 1157186579, System.identityHashCode(host)
        ) as AuthController
        run checks@{
            val state = (AuthController.check(
                arrayOf<Any?>(model), 1599329214, -1599329211, System.identityHashCode(model)
            ) as ValueHolder).value as AuthState
            // The recurrence check runs only when isEnabled is false; any other value goes
            // straight on to the security checks.
            if (state.flags().isEnabled == false) {
                val step = primaryCounter + 89
                secondaryCounter = step % 128
                // The branch taken depends on the parity of step, e.g. primaryCounter 0 gives 89,
                // which is odd, so the first branch runs.
                if (step % 2 != 0) {
                    val host2 = host
                    val model2 = AuthHelper.lookupViewModel(
                        arrayOf<Any?>(host2), -1157186570, 1157186579, System.identityHashCode(host2)
                    ) as AuthController
                    // Uses Kotlin equality, so a recurrence value that differs from the localized
                    // one-time text, null included, leaves the checks and ends in the error.
                    val isOneTime = model2.recurrenceText().value ==
                        Strings.get(R.string.accounts_one_time_recurrence_text)
                    if (!isOneTime) {
                        return@checks
                    }
                } else {
                    val host2 = host
                    val model2 = AuthHelper.lookupViewModel(
                        arrayOf<Any?>(host2), -1157186570, 1157186579, System.identityHashCode(host2)
                    ) as AuthController
                    val isOneTime = model2.recurrenceText().value ==
                        Strings.get(R.string.accounts_one_time_recurrence_text)
                    val missing: Any? = null
                    missing!!.hashCode()
                    if (!isOneTime) {
                        return@checks
                    }
                }
            }
            // Reached when the account is not disabled or the recurrence is one-time. Navigation
            // also needs the check Boolean and biometricAvailable to both be false.
            val result = AuthHelper.lookupViewModel(
                arrayOf<Any?>(host), -1157186570, 1157186579, System.identityHashCode(host)
            ) as AuthController
            val isSecure = (AuthController.check(
                arrayOf<Any?>(result), 1279366184, -1279366182, System.identityHashCode(result)
            ) as ValueHolder).value as Boolean
            if (!isSecure) {
                val model2 = AuthHelper.lookupViewModel(
                    arrayOf<Any?>(host), -1157186570, 1157186579, System.identityHashCode(host)
                ) as AuthController
                val biometricEnabled = model2.biometricAvailable().value as Boolean
                if (!biometricEnabled) {
                    val model3 = AuthHelper.lookupViewModel(
                        arrayOf<Any?>(host), -1157186570, 1157186579, System.identityHashCode(host)
                    ) as AuthController
                    val securityState = (AuthController.check(
                        arrayOf<Any?>(model3), 1883442669, -1883442669, System.identityHashCode(model3)
                    ) as ValueHolder).value as AuthState
                    // message() is compared with a string decoded at run time. The change is
                    // allowed only when the two differ; otherwise control falls out to the error.
                    val message = securityState.message()
                    val decoded = arrayOfNulls<Any>(1)
                    decode(true, 1, charArrayOf(), 6, 176, decoded)
                    if (message != (decoded[0] as String).intern()) {
                        // Before navigating, primaryCounter is set from secondaryCounter, e.g. 5 +
                        // 13 = 18.
                        val step = secondaryCounter + 13
                        primaryCounter = step % 128
                        host.eventHandler(AuthEvents.Navigation.ChangeRecurrence)
                        return
                    }
                }
            }
        }
        // Shared exit for every failed check; the counter still advances after the error is shown.
        AuthHelper.showError(host, Strings.get(R.string.accounts_cannot_changed))
        val step = secondaryCounter + 87
        primaryCounter = step % 128
    }

    companion object {
        /**
         * Source bytes for decodeName; they are read only when the requested size is above one.
         */
        private val nameBytes = byteArrayOf()
        /**
         * decodeStep is only read; decodeParity is rewritten modulo 128 on each loop pass and
         * after rotation.
         */
        private var decodeStep = 0
        private var decodeParity = 1
        /**
         * Shared by every instance; each write takes modulo 128, so non-negative values stay in
         * 0..127.
         */
        private var primaryCounter = 0
        private var secondaryCounter = 1
        /**
         * Passed as the second int to the char transform, once for every character.
         */
        private var cipherKey = 661538628

        // Decodes an obfuscated string into out[0], resolving the char transform by reflection.
        private fun decode(reverse: Boolean, shift: Int, input: CharArray, length: Int, offset: Int, out: Array<Any?>) {
            // A fresh CipherState is made per call, so index and shift do not carry over between
            // decodes.
            val state = CipherState()
            var chars = CharArray(length)
            state.index = 0
            // The body has no increment of its own. index moves only through the reflective call
            // that takes state as both arguments, so that call must advance it or the loop does
            // not end.
            while (state.index < length) {
                val step = decodeStep + 91
                decodeParity = step % 128
                state.current = input[state.index]
                // Each char is first shifted by offset, e.g. 'a' with offset 1 becomes 'b' before
                // the transform.
                chars[state.index] = state.current + offset
                val index = state.index
                val c = chars[index]
                val key = cipherKey
                val decodedChar: Char
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = c.code
                    // The method is looked up once and cached under a fixed key in
                    // ReflectiveLoader.methodCache; later chars and later calls reuse it.
                    var method = ReflectiveLoader.methodCache[2055536084]
                    if (method == null) {
                        val type = ReflectiveLoader.loadClass('\u0000', 2057, 20) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, nameOut)
                        method = type.getMethod(
                            nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ReflectiveLoader.methodCache[2055536084] = method
                    }
                    // Static invoke with the char code and cipherKey; the result must be a boxed
                    // Char or the cast throws.
                    decodedChar = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the target in
                    // InvocationTargetException; rethrowing the cause hands the original error to
                    // the caller.
                    throw e.cause ?: e
                }
                chars[index] = decodedChar
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectiveLoader.methodCache[-508744446]
                    if (method == null) {
                        method = (ReflectiveLoader.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectiveLoader.methodCache[-508744446] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by shift, so the first shift chars move to the end, e.g. abcdef with
            // shift 2 becomes cdefab. shift must not exceed length or arraycopy throws.
            if (shift > 0) {
                val step = decodeStep + 107
                decodeParity = step % 128
                state.shift = shift
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            // Reverses after the rotation, e.g. cdefab becomes bafedc; index again moves only
            // through the reflective call.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectiveLoader.methodCache[-508744446]
                        if (method == null) {
                            method = (ReflectiveLoader.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectiveLoader.methodCache[-508744446] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            // The result comes back through out[0] rather than a return value; callers cast it to
            // String.
            out[0] = String(chars)
        }

        // Builds a method name from nameBytes into out[0].
        private fun decodeName(first: Byte, second: Byte, third: Short, out: Array<Any?>) {
            // Emits size bytes. The first is first * 2 + 122, and each later byte is the previous
            // one minus the next nameBytes entry, read from index 4 - second * 4 onward. With the
            // 0, 0, 0 call, size is 1, so one byte is written and the method returns before
            // touching nameBytes.
            var position = 3 - second * 4
            val size = 1 - third * 2
            val source = nameBytes
            var value = first * 2 + 122
            val bytes = ByteArray(size)
            val last = size - 1
            var i = 0
            while (true) {
                position++
                bytes[i] = value.toByte()
                val next = i + 1
                if (i == last) {
                    // ISO-8859-1 maps each byte to one char, so the name has exactly size chars.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += -source[position]
                i = next
            }
        }
    }
}
