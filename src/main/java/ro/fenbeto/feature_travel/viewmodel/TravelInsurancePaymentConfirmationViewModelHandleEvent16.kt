/*
 * Reducer that merges an Async viewport into the ConfirmationState and picks one of three outcomes
 * from the viewport's status.
 */
package ro.fenbeto.feature_travel.viewmodel

import domain.Async
import domain.ConfirmationState
import domain.Viewport

internal object TravelInsurancePaymentConfirmationViewModelHandleEvent16 :
    Function2<ConfirmationState, Async<Viewport>, ConfirmationState> {
    override fun invoke(id: ConfirmationState, available: Async<Viewport>): ConfirmationState {
        // On success, the new viewport is stored, submitting ends and hasChanges becomes true.
        return if (Async.isSuccess(available)) {
            id.copy(
                isSubmitting = Async(false),
                viewport = available,
                hasChanges = true
            )
        } else if (Async.dispatch(
                arrayOf(available), 324526967, -324526966, System.identityHashCode(available)
            ) as Boolean
        ) {
            // When Async.dispatch returns true, only submitting ends and the previous viewport is
            // kept.
            id.copy(isSubmitting = Async(false))
        } else {
            // In any other case an unchanged copy is returned, so isSubmitting keeps its current
            // value.
            id.copy()
        }
    }
}
