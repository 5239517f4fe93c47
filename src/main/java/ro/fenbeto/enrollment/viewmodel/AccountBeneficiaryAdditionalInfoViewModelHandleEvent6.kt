/*
 * Produces the next beneficiary view state after the BIC code text changes, as a function that
 * maps the current state to a new one. The entered text is passed through CallDispatcher, cleaned
 * with a pattern that the private decryptString helper builds, cut with StringTruncation and
 * upper-cased. Results shorter than 8 characters get INVALID_BIC_LENGTH, and the error flag
 * depends on viewModel.isUsdAndRoutingCompleted. Longer results clear errors on both the BIC and
 * routing fields. decryptString rebuilds strings with a 16-round mix of two-character blocks,
 * using static methods found by reflection, cached by numeric id and sometimes named through
 * decodeName.
 */
package ro.fenbeto.enrollment.viewmodel

import java.lang.reflect.Method

import common.AccountBeneficiaryViewState
import common.BeneficiaryEvent
import common.CallDispatcher
import common.DecryptionCursor
import common.FormField
import common.InputFieldState
import common.ReflectionCache
import common.StringTruncation
import common.TextPattern
import common.ValidationError

internal class AccountBeneficiaryAdditionalInfoViewModelHandleEvent6(
    private val event: BeneficiaryEvent.InputChanged,
    private val viewModel: AccountBeneficiaryAdditionalInfoViewModel,
) : Function1<AccountBeneficiaryViewState, AccountBeneficiaryViewState> {
    /**
     * Reads the new text from the event but takes currency, routing and account values from
     * viewModel.viewState rather than from uiState, so both must be current when this runs.
     */
    override fun invoke(uiState: AccountBeneficiaryViewState): AccountBeneficiaryViewState {
        // The cast to BicCodeChanged throws ClassCastException if any other InputChanged subtype
        // is passed in, and the dispatch result must be a CharSequence.
        val enteredText = (CallDispatcher.dispatch(
            arrayOf<Any?>((event as BeneficiaryEvent.InputChanged.BicCodeChanged).text),
            -1916829610,
            1916829615,
            System.currentTimeMillis().toInt()
        ) as CharSequence).toString()
        // decryptString returns its result through slot 0 of this one-element array instead of a
        // return value.
        val decryptedPattern = arrayOfNulls<Any>(1)
        decryptString(charArrayOf(), 13, decryptedPattern)
        val pattern = (decryptedPattern[0] as String).intern()
        // Matches of the pattern are replaced with nothing, the text goes through
        // StringTruncation.take with 11, and it is then upper-cased.
        val iBANWithoutCountryCode =
            StringTruncation.take(TextPattern(pattern).replace(enteredText, ""), 11).uppercase()
        // For example, a 7-character result takes this branch, while 8 or more falls through to
        // the success state below.
        if (iBANWithoutCountryCode.length < 8) {
            val invalidRoutingNumber = ValidationError.INVALID_BIC_LENGTH
            // Even with INVALID_BIC_LENGTH attached, the field is flagged only when this check
            // returns false.
            val isCompleted = viewModel.isUsdAndRoutingCompleted(
                viewModel.viewState.value.accountInfo.value.currentAccountEnrolled.currency,
                viewModel.viewState.value.routingNumber.value.text,
                viewModel.viewState.value.accountNumber.value,
                iBANWithoutCountryCode
            )

            return uiState.copy(
                bicCode = FormField(
                    InputFieldState(
                        text = iBANWithoutCountryCode,
                        isError = !isCompleted,
                        error = invalidRoutingNumber
                    )
                )
            )
        }
        // Clears the routing field's error as well, keeping the routing text that the view model
        // currently holds.
        return uiState.copy(
            bicCode = FormField(
                InputFieldState(
                    text = iBANWithoutCountryCode,
                    isError = false
                )
            ),
            routingNumber = FormField(
                InputFieldState(
                    text = viewModel.viewState.value.routingNumber.value.text,
                    isError = false
                )
            )
        )
    }

    private companion object {
        private const val FIRST_ROUND_KEY: Char = '\ue0c3'
        private const val FIRST_ROUND_OFFSET: Char = '\u919c'
        private const val SECOND_ROUND_KEY: Char = '\ude6d'
        private const val SECOND_ROUND_OFFSET: Char = '\u36a9'

        /**
         * Byte 3 of this array supplies the seeds for the cursor method's name, and decodeName
         * reads its later bytes as running differences.
         */
        private val encodedNameBytes: ByteArray = byteArrayOf()

        // Decrypts the input two chars at a time over 16 rounds; each half-round is
        // computed by a method resolved through reflection and cached by id.
        @JvmStatic
        private fun decryptString(encrypted: CharArray, length: Int, result: Array<Any?>) {
            val cursor = DecryptionCursor()
            val decrypted = CharArray(encrypted.size)
            cursor.index = 0
            val block = CharArray(2)
            // Each pass reads index and index + 1, so the input length must be even.
            while (cursor.index < encrypted.size) {
                block[0] = encrypted[cursor.index]
                block[1] = encrypted[cursor.index + 1]
                // The round sum starts at 58224 and drops by 40503 per round, so it is 17721 after
                // round one and -22782 after round two.
                var sum = 58224
                for (round in 0 until 16) {
                    val high = block[1]
                    val mixedLow = (block[0].code + sum) xor
                        ((block[0].code shl 4) + (FIRST_ROUND_KEY.code.toLong() xor 0xBE1ED7534AF03308uL.toLong()).toInt().toChar().code)
                    val shiftedLow = block[0].code ushr 5
                    val firstOffset = FIRST_ROUND_OFFSET
                    val nextHigh: Char
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = firstOffset.code
                        args[2] = shiftedLow
                        args[1] = mixedLow
                        args[0] = high.code
                        // Both half-rounds share id 1430812162, so reflection resolves the method
                        // at most once per cache lifetime and later rounds reuse it.
                        var method = ReflectionCache.methodCache.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(1430812162, method)
                        }
                        // The null receiver means the resolved method must be static, and its
                        // return value must be a boxed Char.
                        nextHigh = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps failures in InvocationTargetException, so the
                        // underlying cause is rethrown to keep the original error visible.
                        throw e.cause ?: e
                    }
                    // The new high char must be stored before the second half-round, because that
                    // half mixes block[1].
                    block[1] = nextHigh
                    val low = block[0]
                    val mixedHigh = (block[1].code + sum) xor
                        ((block[1].code shl 4) + (SECOND_ROUND_KEY.code.toLong() xor 0xBE1ED7534AF03308uL.toLong()).toInt().toChar().code)
                    val shiftedHigh = block[1].code ushr 5
                    val secondOffset = SECOND_ROUND_OFFSET
                    val nextLow: Char
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = secondOffset.code
                        args[2] = shiftedHigh
                        args[1] = mixedHigh
                        args[0] = low.code
                        var method = ReflectionCache.methodCache.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(1430812162, method)
                        }
                        nextLow = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block[0] = nextLow
                    sum -= 40503
                }
                // The mixed pair is written back at the same two positions it was read from.
                decrypted[cursor.index] = block[0]
                decrypted[cursor.index + 1] = block[1]
                // Advances the cursor through a reflectively resolved method.
                try {
                    val args = arrayOfNulls<Any>(2)
                    // Nothing else in the loop writes cursor.index, so the while condition can
                    // only move forward through this call.
                    args[1] = cursor
                    args[0] = cursor
                    var method = ReflectionCache.methodCache.get(-1313859182)
                    if (method == null) {
                        val targetClass = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        // The three name seeds are derived from byte 3, and the resolved name is
                        // cached under -1313859182.
                        val first = (encodedNameBytes[3] - 1).toByte()
                        val second = (-encodedNameBytes[3]).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second.toInt(), (second + 1).toByte().toShort(), methodName)
                        method = targetClass.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, so any trailing padding in the decrypted
            // buffer is dropped.
            result[0] = String(decrypted, 0, length)
        }

        // Rebuilds a name from the running differences stored in encodedNameBytes.
        @JvmStatic
        private fun decodeName(lengthSeed: Short, offset: Int, valueSeed: Short, result: Array<Any?>) {
            // With lengthSeed 2, size is 7, so seven bytes are emitted; value starts at valueSeed
            // * 3 + 72.
            var value = valueSeed * 3 + 72
            val size = lengthSeed * 3 + 1
            var position = offset + 4
            val source = encodedNameBytes
            val decoded = ByteArray(size)
            var count = 0
            if (source == null) {
                value += -size
            }
            while (true) {
                // position is pre-incremented, so the first difference read is source[offset + 5].
                position++
                decoded[count] = value.toByte()
                if (++count == size) {
                    // ISO_8859_1 maps each byte to the char with the same code from 0 to 255, so
                    // one byte becomes one char.
                    result[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                // Each stored byte is subtracted from the running value, and toByte keeps the low
                // 8 bits of the result.
                value += -source[position]
            }
        }
    }
}
