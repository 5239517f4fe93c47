/*
 * Turns off the enrollment dialog and sets paymentAmount to the view model's current amount,
 * marked as not loading.
 */
package ro.fenbeto.pago.rca.viewmodel

import domain.Available
import domain.PaymentViewState

internal class HandleEvent8Part2(
    private val viewModel: RcaPaymentConfirmationViewModel
) : (PaymentViewState) -> PaymentViewState {
    /**
     * Like Part1, this reads the amount from viewModel.viewState, not builder, and throws
     * NullPointerException through !! when that state is null.
     */
    override fun invoke(
        builder: PaymentViewState,
    ): PaymentViewState =
            builder.copy(
                enrollmentDialog = Available(false),
                paymentAmount = Available(
                    viewModel.viewState.value!!.amount.value,
                    isLoading = false,
                ),
            )
}
