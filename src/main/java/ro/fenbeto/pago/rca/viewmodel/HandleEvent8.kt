/*
 * Compares the loaded amount with the amount carried by the event and pushes one of two state
 * updates to the view model.
 */
package ro.fenbeto.pago.rca.viewmodel

import java.math.BigDecimal

import domain.Amount
import domain.Available
import domain.PaymentFlow

internal class HandleEvent8(
    private val event: PaymentFlow.Event,
    private val viewModel: RcaPaymentConfirmationViewModel
) : (Available<Amount>) -> Unit {
    override operator fun invoke(amount: Available<Amount>) {
        // The cast runs only when the flag is set, because && short-circuits; compareTo ignores
        // scale, so 10.0 against 10 goes to Part2, while 5 against 10 goes to Part1.
        if (amount.flag &&
            amount.value.value.compareTo(BigDecimal((event as PaymentFlow.Event.Amount).amount)) < 0
        ) {
            viewModel.setState(HandleEvent8Part1(viewModel))
        } else {
            viewModel.setState(HandleEvent8Part2(viewModel))
        }
    }
}
