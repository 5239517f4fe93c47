/*
 * Reduces a payment result into the next confirmation state. While the first check reports
 * loading, it returns a loading result. Otherwise it may send a navigation effect to the view
 * model, then stores the outcome.
 */
package ro.fenbeto.enrollment.viewmodel

import common.PaymentConfirmationState
import common.ResultState

internal class InitiatePaymentAltHandler(private val model: PaymentConfirmationBetweenAccountsViewModel) : (PaymentConfirmationState, ResultState<Unit>) -> PaymentConfirmationState {
    override operator fun invoke(state: PaymentConfirmationState, result: ResultState<Unit>): PaymentConfirmationState {
        val isLoading = ResultState.dispatch(arrayOf<Any?>(result), 954340017, -954340017,
            System.identityHashCode(result)) as Boolean
        return if (isLoading) {
            state.copy(paymentResult = ResultState(false, null, true))
        } else {
            // When the hasError check is false, the effect is set on the model before the new
            // state is returned.
            if (!(ResultState.dispatch(arrayOf<Any?>(result), 324526967, -324526966,
                    System.identityHashCode(result)) as Boolean)) {
                model.setEffect(InitiatePaymentAltAction(state))
            }
            val hasError = ResultState.dispatch(arrayOf<Any?>(result), 324526967, -324526966,
                System.identityHashCode(result)) as Boolean
            // The success flag is the negation of that check, so no error yields ResultState(true,
            // null, false).
            state.copy(paymentResult = ResultState(!hasError, null, false))
        }
    }
}
