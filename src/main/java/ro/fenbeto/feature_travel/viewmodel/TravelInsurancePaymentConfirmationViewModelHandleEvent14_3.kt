/*
 * Reducer that Event14 applies when the insurance payment is not sent; it ends submitting and sets
 * isCompleted to true, so the confirmation finishes without a request.
 */
package ro.fenbeto.feature_travel.viewmodel

import domain.Async
import domain.ConfirmationState

internal object TravelInsurancePaymentConfirmationViewModelHandleEvent14_3 :
    Function1<ConfirmationState, ConfirmationState> {
    override fun invoke(id: ConfirmationState): ConfirmationState {
        return id.copy(
            isSubmitting = Async(false),
            isCompleted = Async(true)
        )
    }
}
