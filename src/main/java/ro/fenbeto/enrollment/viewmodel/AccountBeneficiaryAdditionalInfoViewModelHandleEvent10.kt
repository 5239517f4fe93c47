/*
 * Decides whether a beneficiary document event may be handled: it returns true only when invoke()
 * and the dispatched check both return false.
 */
package ro.fenbeto.enrollment.viewmodel

import core.BeneficiaryDocument
import core.Event

internal class AccountBeneficiaryAdditionalInfoViewModelHandleEvent10 : Function1<Event<BeneficiaryDocument>, Boolean> {
    /**
     * With &&, a true available.invoke() ends the check before any dispatch.
     */
    override fun invoke(available: Event<BeneficiaryDocument>): Boolean {
        // second check goes through Event's indirect dispatcher
        return !available.invoke() &&
            !(Event.dispatch(arrayOf<Any>(available), 324526967, -324526966, System.identityHashCode(available)) as Boolean)
    }
}
