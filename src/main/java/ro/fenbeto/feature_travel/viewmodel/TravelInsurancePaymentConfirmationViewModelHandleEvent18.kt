/*
 * Reducer that resets paging by setting both currentPage and totalPages to Async(0), while all
 * other ConfirmationState fields keep their values.
 */
package ro.fenbeto.feature_travel.viewmodel

import domain.Async
import domain.ConfirmationState

internal object TravelInsurancePaymentConfirmationViewModelHandleEvent18 :
    Function1<ConfirmationState, ConfirmationState> {
    override fun invoke(id: ConfirmationState): ConfirmationState {
        return id.copy(
            currentPage = Async(0),
            totalPages = Async(0)
        )
    }
}
