/*
 * Predicate over an Async viewport that is true on success and otherwise returns the Boolean from
 * Async.dispatch; a success short-circuits, so dispatch is not called then.
 */
package ro.fenbeto.feature_travel.viewmodel

import domain.Async
import domain.Viewport

internal object TravelInsurancePaymentConfirmationViewModelHandleEvent15 :
    Function1<Async<Viewport>, Boolean> {
    override fun invoke(available: Async<Viewport>): Boolean {
        return Async.isSuccess(available) || Async.dispatch(
            arrayOf(available), 324526967, -324526966, System.identityHashCode(available)
        ) as Boolean
    }
}
