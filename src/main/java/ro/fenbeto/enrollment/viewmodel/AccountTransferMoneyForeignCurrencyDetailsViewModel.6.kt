package ro.fenbeto.enrollment.viewmodel

import java.math.BigDecimal
import o.AmountSource
import o.StateHolder
import o.StringSanitizer
import o.TextMatcher
import ro.fenbeto.commons.components.ComposeViewModel

class AccountTransferMoneyForeignCurrencyDetailsViewModel : ComposeViewModel<StateHolder, AccountTransferMoneyForeignCurrencyDetailsScreenAction, AccountTransferMoneyForeignCurrencyDetailsScreenEvent>() {

    private fun setStateForTotalAmountWithError(totalAmountError: String?) {
        setState { getViewState().read().copy(totalError = totalAmountError) }
    }

    /**
     * A new amount clears both the total and validation errors, and a null value leaves the amount
     * text empty.
     */
    private fun setStateForGetAmountValue(amount: AmountSource, amountValue: String?) {
        setState {
            getViewState().read().copy(
                amountText = amountValue.orEmpty(),
                totalError = null,
                amountValidationError = null,
                delta = amount.toPlainAmountBigDecimal(),
                amount = amountValue?.amount(),
                write = amount
            )
        }
    }

    // Input that the matcher rejects is replaced by the amount already held in state.
    private fun validateAndSetInputAmountValue(inputValue: String): String {
        val os = arrayOfNulls<Any>(1)
        decodeString(
            null,
            127,
            null,
            byteArrayOf(-105, -101, -107, -102, -109, -110, -111, -112, -113, -103, -113, -104, -105, -106, -107, -108,
                -109, -110, -111, -112, -113),
            os
        )
        val decodedText = (os[0] as String).intern()
        // On a mismatch the typed input is dropped and the amount already in state is returned
        // instead.
        if (!TextMatcher(decodedText).read(inputValue)) {
            return getInputStateAmount()
        }
        return inputValue
    }

    /**
     * Any text that still fails to parse after removing the matched pattern yields zero instead of
     * throwing.
     */
    private fun formattedAccountBalance() = try {
        val accountFormatText = getViewState().read().amountText()
        val os = arrayOfNulls<Any>(1)
        decodeChars(charArrayOf('\u221c', '\ua64c'), 1, os)
        BigDecimal(StringSanitizer.replace(accountFormatText, (os[0] as String).intern(), ""))
    } catch (e: Exception) {
        BigDecimal.ZERO
    }

    private fun getInputStateAmount() = with(getViewState().read()) {
        // Typed, Raw and Plain sources each keep their text in a different field; any other source
        // yields an empty string.
        if (this.write().write() is AmountSource.Typed) {
            (this.write().write() as AmountSource.Typed).value()
        } else {
            if (this.write().write() is AmountSource.Raw) {
                (this.write().write() as AmountSource.Raw).rawValue()
            } else {
                if (this.write().write() is AmountSource.Plain) {
                    (this.write().write() as AmountSource.Plain).value()
                } else {
                    ""
                }
            }
        }
    }
}
