/*
 * Predicate that Event14 passes to sendTravelInsurancePaymentUseCase.execute; it is true only when
 * the result is not loading and Async.dispatch on it returns false.
 */
package ro.fenbeto.feature_travel.viewmodel

import domain.Async

internal object TravelInsurancePaymentConfirmationViewModelHandleEvent14_1 :
    Function1<Async<Unit>, Boolean> {
    override fun invoke(available: Async<Unit>): Boolean {
        return !available.isLoading() && !(Async.dispatch(
            arrayOf(available), 324526967, -324526966, System.identityHashCode(available)
        ) as Boolean)
    }
}
