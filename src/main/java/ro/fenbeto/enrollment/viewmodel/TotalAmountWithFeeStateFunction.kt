/*
 * Builds a state update that applies a calculated fee event, storing the fee, its currency and the
 * fee-inclusive formatted amount while clearing the loading and insufficient flags.
 */
package ro.fenbeto.enrollment.viewmodel

import java.math.BigDecimal
import common.AmountFormatter
import common.FieldState
import common.ForeignCurrencyDetailsState
import common.TransferFeeEvent

internal class TotalAmountWithFeeStateFunction(
    private val amount: String, private val event: TransferFeeEvent.Fee.Calculated
) : Function1<ForeignCurrencyDetailsState, ForeignCurrencyDetailsState> {

        override fun invoke(states: ForeignCurrencyDetailsState): ForeignCurrencyDetailsState {
            val fee = event.currencyAndFee().second
            val feeDecimal = BigDecimal(fee)
            // Without an entered amount the total is the fee alone
            val amountDecimal = if (amount.isEmpty()) {
                BigDecimal(fee)
            } else {
                // For example, amount "10.50" with fee 2 gives 12.50; a non-numeric amount string
                // makes BigDecimal throw NumberFormatException.
                BigDecimal(amount).add(feeDecimal)
            }
            // If the formatter returns null, the amount field becomes empty.
            return states.copy(
                isLoading = FieldState(false),
                fee = feeDecimal,
                valuta = FieldState(event.currencyAndFee().first),
                isInsuffient = FieldState(false),
                amount = FieldState(AmountFormatter.format(amountDecimal) ?: "")
            )
        }
    }
