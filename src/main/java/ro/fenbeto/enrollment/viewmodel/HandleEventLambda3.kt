/*
 * Builds the next TransferDetailsState from the carrier model and from two values read out of the
 * view model's navData. The amount, account label, currency, active status, transfer detail and an
 * amount-present flag come from the model. A boolean and a string come from navData, under keys
 * that decodeString produces on each call. Every value is wrapped in a FieldState with the same
 * trailing arguments. All of them are then handed, together with the old state, to
 * copyWithDefaults.
 */
package ro.fenbeto.enrollment.viewmodel

import java.lang.reflect.Method

import kotlin.jvm.internal.Lambda

import common.AmountText
import common.DecoderState
import common.FieldState
import common.MethodCache
import common.TransferDetailsState
import common.UiText

import ro.fenbeto.enrollment.model.TransactionBetweenAccountsCarrierModel

internal class HandleEventLambda3(
    private val model: TransactionBetweenAccountsCarrierModel,
    private val viewModel: TransferDetailsBetweenAccountsViewModel
) : Lambda<TransferDetailsState>(1), (TransferDetailsState) -> TransferDetailsState {
    override fun invoke(
        state: TransferDetailsState
    ): TransferDetailsState {
        val accountLabel = model.fromAccount.accountLabel
        val currency = model.currency
        val amount = model.amount
        val amountField = FieldState(
            AmountText.Formatted(amount, model.fromAccount.accountLabel, model.currency, 0, 8),
            null, false, null, false, 30
        )
        // If isActive is null, it counts as inactive rather than failing.
        val statusField = FieldState(model.fromAccount.status.isActive ?: false, null, false, null, false, 30)
        val navFlagField = FieldState(
            viewModel.navData.getBoolean(decodeString(charArrayOf(), 0).intern()),
            null, false, null, false, 30
        )
        val detailField = FieldState(UiText.Raw(model.transferDetail), null, false, null, false, 30)
        // This is true for any non-empty amount, including one made only of spaces.
        val hasAmountField = FieldState(model.amount != "", null, false, null, false, 30)
        // A missing navData entry becomes an empty string, so the field never holds null.
        val navText = viewModel.navData.getString(decodeString(charArrayOf(), 0).intern()) ?: ""
        return TransferDetailsState.copyWithDefaults(
            state, detailField, 0, amountField, accountLabel, currency, null, null, null, 0,
            hasAmountField, null, null, null, null, null, null, null, null,
            statusField, navFlagField, FieldState(navText, null, false, null, false, 30), null, null,
            null, null, null, 65273314
        )
    }

    private companion object {
        private const val STRING_KEY = 798946929148878036L

        /** Decodes an obfuscated string constant. */
        @JvmStatic
        fun decodeString(chars: CharArray, count: Int): String {
            val decoder = DecoderState()
            // The mask is 0xc2633718d77256e4 written as a signed long.
            val result = DecoderState.prepareChars(STRING_KEY xor -0x3d9cc8e7288da91cL, chars, count)
            // The first four characters of the prepared array are key material. Only the
            // characters after them are rewritten, and each is mixed with result[index % 4].
            decoder.index = 4
            while (decoder.index < result.size) {
                decoder.offset = decoder.index - 4
                val position = decoder.index
                val mixed = (result[decoder.index].code xor result[decoder.index % 4].code).toLong()
                val offset = decoder.offset.toLong()
                val key = STRING_KEY
                try {
                    // The reflective method is resolved once and cached under a fixed id. Later
                    // calls skip loadClass and getMethod.
                    var charMethod = MethodCache.methods[-1783642377]
                    if (charMethod == null) {
                        charMethod = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        MethodCache.methods[-1783642377] = charMethod
                    }
                    result[position] = (charMethod as Method).invoke(null, mixed, offset, key) as Char
                    var stepMethod = MethodCache.methods[-551961777]
                    if (stepMethod == null) {
                        stepMethod = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods[-551961777] = stepMethod
                    }
                    (stepMethod as Method).invoke(null, decoder, decoder)
                } catch (e: Throwable) {
                    // Method.invoke wraps a failure thrown by its target in an
                    // InvocationTargetException. This line rethrows the underlying cause instead.
                    throw e.cause ?: e
                }
            }
            // The four leading key characters are dropped from the result. A prepared array
            // shorter than four would make the length negative and throw.
            return String(result, 4, result.size - 4)
        }
    }
}
