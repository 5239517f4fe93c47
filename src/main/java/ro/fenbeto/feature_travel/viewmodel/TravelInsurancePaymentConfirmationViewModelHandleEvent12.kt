/*
 * State reducer that copies the ConfirmationState with isCompleted set to Async(false) and keeps
 * every other field unchanged.
 */
package ro.fenbeto.feature_travel.viewmodel

import domain.Async
import domain.ConfirmationState

internal object TravelInsurancePaymentConfirmationViewModelHandleEvent12 :
    Function1<ConfirmationState, ConfirmationState> {
    override fun invoke(id: ConfirmationState): ConfirmationState {
        return id.copy(isCompleted = Async(false))
    }
}
