/*
 * Predicate over an Async list of items that returns true when the list has loaded or is still
 * loading, and false otherwise.
 */
package ro.fenbeto.feature_travel.viewmodel

import domain.Async
import domain.Item

internal object TravelInsurancePaymentConfirmationViewModelHandleEvent1 :
    Function1<Async<List<Item>>, Boolean> {
    override fun invoke(available: Async<List<Item>>): Boolean {
        return Async.isSuccess(available) || available.isLoading()
    }
}
