/*
 * State reducer that copies the ConfirmationState with isAgreed set to Async(false) and keeps
 * every other field unchanged.
 */
package ro.fenbeto.feature_travel.viewmodel

import domain.Async
import domain.ConfirmationState

internal object TravelInsurancePaymentConfirmationViewModelHandleEvent10 :
    Function1<ConfirmationState, ConfirmationState> {
    override fun invoke(id: ConfirmationState): ConfirmationState {
        return id.copy(isAgreed = Async(false))
    }
}
