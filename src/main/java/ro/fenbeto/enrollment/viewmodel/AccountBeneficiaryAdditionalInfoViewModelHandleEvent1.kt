/*
 * Decides whether a beneficiary account list event may be handled: it returns true only when the
 * event's own invoke() and the dispatched check both return false.
 */
package ro.fenbeto.enrollment.viewmodel

import core.Event
import ro.fenbeto.businessmodel.accounts.model.BeneficiariesAccountModel

internal class AccountBeneficiaryAdditionalInfoViewModelHandleEvent1 : Function1<Event<List<BeneficiariesAccountModel>>, Boolean> {
    /**
     * Because of &&, the dispatch runs only after available.invoke() has returned false.
     */
    override fun invoke(available: Event<List<BeneficiariesAccountModel>>): Boolean {
        // second check goes through Event's indirect dispatcher
        return !available.invoke() &&
            !(Event.dispatch(arrayOf<Any>(available), 324526967, -324526966, System.identityHashCode(available)) as Boolean)
    }
}
