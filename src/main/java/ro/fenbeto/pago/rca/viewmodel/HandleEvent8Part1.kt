/*
 * Turns on the enrollment dialog and sets paymentAmount to the view model's current amount, marked
 * as not loading.
 */
package ro.fenbeto.pago.rca.viewmodel

import domain.Available
import domain.PaymentViewState

internal class HandleEvent8Part1(
    private val viewModel: RcaPaymentConfirmationViewModel
) : (PaymentViewState) -> PaymentViewState {
    /**
     * The amount is read from viewModel.viewState rather than from builder, and !! throws
     * NullPointerException if that state is still null.
     */
    override fun invoke(
        builder: PaymentViewState,
    ): PaymentViewState =
        builder.copy(
            enrollmentDialog = Available(true),
            paymentAmount = Available(
                viewModel.viewState.value!!.amount.value,
                isLoading = false,
            ),
        )
}
