/*
 * Turns the payment result held in the captured state into a navigation effect toward the result
 * screen.
 */
package ro.fenbeto.enrollment.viewmodel

import common.PaymentConfirmationContract
import common.PaymentConfirmationState

class InitiatePaymentAltAction(
    private val state: PaymentConfirmationState,
) : () -> PaymentConfirmationContract.Effect {
    override fun invoke(): PaymentConfirmationContract.Effect {
        // The cast throws if the result data is null or is not a Boolean.
        val success = state.paymentResult.data as Boolean
        return PaymentConfirmationContract.Effect.Navigation.ToResult(success, false)
    }
}
