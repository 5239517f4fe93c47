/*
 * Reads the profession form's values from a DESEngine obtained from the screen through
 * BiometricTokenEncryptionResponse.dispatch, checks them and sends a ProfessionSubmitted event to
 * the screen's result listener. A missing required text value ends the call without an event,
 * while an unknown profession name or a non-numeric amount throws. The companion builds fallback
 * and error strings at run time: it offsets the characters, passes each one through a reflectively
 * loaded method, rotates the result and can reverse it.
 */
package o

import shared.ValueState

import shared.AmountInputState

import java.lang.reflect.Method
import java.util.NoSuchElementException
import ro.fenbeto.businessmodel.loans.model.LoanOriginationProfessionResponseModel

/**
 * Implements () -> Unit so it can be passed wherever a no-argument function is expected, as
 * KeyModuleLoader does.
 */
internal class ProfessionLoadAction(
    private val block: ProfessionFormScreen
) : () -> Unit {
    override fun invoke() {
        read()
    }

    fun read() {
        // Each value comes from a new dispatch call with the same block and the same arguments;
        // the profession name and the additional info are nullable reads checked below.
        val professionState = (BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(block),
            -1157186570, 1157186579, System.identityHashCode(block)) as DESEngine).BackEventCompat()
        val professionName = professionState?.write()

        val additionalState = (BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(block),
            -1157186570, 1157186579, System.identityHashCode(block)) as DESEngine).IconCompatParcelizer()
        val additionalInfo = additionalState?.write()

        val mainValue = (BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(block),
            -1157186570, 1157186579, System.identityHashCode(block)) as DESEngine).invoke().write() as String?

        if (mainValue == null || mainValue.length == 0) return
        if (professionName == null || professionName.length == 0) return
        if (additionalInfo == null || additionalInfo.length == 0) return

        var isAllowed = (BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(block),
            -1157186570, 1157186579, System.identityHashCode(block)) as DESEngine).write().write() as Boolean?
        if (!(BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(block),
                -1157186570, 1157186579, System.identityHashCode(block)) as DESEngine)
                .ActivityViewModelLazyKtviewModels4().contains(professionName)
        ) {
            isAllowed = null
        }

        var amount: CharSequence = ((BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(block),
            -1157186570, 1157186579, System.identityHashCode(block)) as DESEngine)
            .ActivityViewModelLazyKtviewModels3().write() as AmountInputState).amount()
        // An empty amount is replaced by a string built with decodeString before conversion; the
        // cast below assumes the CharSequence is a String.
        if (amount.length == 0) {
            val fallback = arrayOfNulls<Any>(1)
            decodeString(true, 1, charArrayOf('\u0000'), 1, 60, fallback)
            amount = (fallback[0] as String).intern()
        }
        val amountText = amount as String

        val engine = BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(block),
            -1157186570, 1157186579, System.identityHashCode(block)) as DESEngine
        // The first option comes from a static dispatch on DESEngine with the engine as its only
        // argument, cast to a ValueState that holds a Boolean.
        val firstOption = (DESEngine.RemoteActionCompatParcelizer(arrayOf<Any?>(engine),
            -1662571817, 1662571819, System.identityHashCode(engine)) as ValueState<*>).write() as Boolean
        val secondOption = (BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(block),
            -1157186570, 1157186579, System.identityHashCode(block)) as DESEngine)
            .RemoteActionCompatParcelizer().write() as Boolean

        // Finds the profession by exact name match in the loaded list; with no match, a message
        // built at run time is thrown as NoSuchElementException.
        val matchedProfession = ((BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(block),
            -1157186570, 1157186579, System.identityHashCode(block)) as DESEngine)
            .ActivityViewModelLazyKtviewModelsfactoryPromise2().write() as LoanOriginationProfessionResponseModel)
            .professionModelList
            .find { it.name == professionName }
            ?: run {
                val message = arrayOfNulls<Any>(1)
                decodeString(false, 44, charArrayOf(), 54, 108, message)
                throw NoSuchElementException((message[0] as String).intern())
            }

        val code = matchedProfession.code
        val listener = block.resultListener()
        // toLong throws NumberFormatException for text that is not a whole number or lies outside
        // the Long range, and then no event is sent.
        val income = amountText.toLong()
        val details = ProfessionDetails(code, isAllowed, additionalInfo, income, mainValue, firstOption, secondOption)
        // The first constructor argument is always null here; only the details are filled in.
        val stepData = ProfessionStepData(null, details)
        val finalOption = (BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(block),
            -1157186570, 1157186579, System.identityHashCode(block)) as DESEngine)
            .ActivityViewModelLazyKtviewModels1().write() as Boolean
        // This point is reached only after every return and throw above has been passed.
        listener.invoke(LoanOriginationEvent.IconCompatParcelizer.ProfessionSubmitted(stepData, finalOption))
    }

    companion object {
        private const val decodeKey = 661538602

        /**
         * keyData is empty, so decodeName can only finish without indexing it when the output size
         * is one.
         */
        private val keyData = byteArrayOf()

        private fun decodeName(
            aInt: Int,
            aByteA: Byte,
            aByteB: Byte,
            out: Array<Any?>
        ) {
            // With aInt 0, size is 1 and last is 0: the loop writes value as the byte at position
            // 0 and returns before index or keyData is read, as in the call from decodeString.
            var index = aByteB * 2 + 4
            val bytes = keyData
            val size = 1 - aInt * 2
            var position = -1
            var value = 122 - aByteA * 3
            val result = ByteArray(size)
            val last = size - 1
            while (true) {
                position++
                result[position] = value.toByte()
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += bytes[index]
                index++
            }
        }

        private fun decodeString(
            reverse: Boolean,
            shift: Int,
            input: CharArray,
            size: Int,
            decode: Int,
            out: Array<Any?>
        ) {
            val state = DecodeState()
            val chars = CharArray(size)
            state.index = 0
            // The loop body does not increment state.index itself; each pass depends on the
            // reflective step on state at its end to move on.
            while (state.index < size) {
                state.current = input[state.index]
                // Each character starts as the input code plus decode, then goes through the
                // reflective transform below with decodeKey.
                chars[state.index] = (state.current.code + decode).toChar()
                val position = state.index
                val current = chars[position]
                // per-character transform, resolved once via reflection and cached
                chars[position] = try {
                    val args = arrayOf<Any?>(current.code, decodeKey)
                    // The method is resolved once per cache key and reused after that; its name is
                    // produced by decodeName.
                    var method = ReflectionCache.methods.get(2055536084)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, nameOut)
                        method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(2055536084, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps failures in InvocationTargetException; rethrowing the cause
                    // hands the original exception to the caller.
                    throw e.cause ?: e
                }
                // reflective step on the decode state
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods.get(-508744446)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-508744446, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by shift: for size 5 and shift 2, "abcde" becomes "cdeab", because the
            // first shift characters move to the end and the rest move to the front. shift must
            // not exceed size, or arraycopy throws IndexOutOfBoundsException.
            if (shift > 0) {
                state.shift = shift
                val tempArray = CharArray(size)
                System.arraycopy(chars, 0, tempArray, 0, size)
                System.arraycopy(tempArray, 0, chars, size - state.shift, state.shift)
                System.arraycopy(tempArray, state.shift, chars, 0, size - state.shift)
            }
            // When reverse is set, the rotated characters are copied back to front into a new
            // array, and again state.index moves only through the reflective step.
            val output = if (reverse) {
                val reversed = CharArray(size)
                state.index = 0
                while (state.index < size) {
                    reversed[state.index] = chars[size - state.index - 1]
                    // reflective step on the decode state
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methods.get(-508744446)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-508744446, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                reversed
            } else {
                chars
            }
            // The single result goes into out[0], which callers read and intern.
            out[0] = String(output)
        }
    }
}
