/*
 * Tests a policies Event and passes only when three conditions hold: the dispatcher result is
 * false, the event is unhandled, and its policies list is neither null nor empty. The && chain
 * short-circuits, so getContent is reached only after the first two checks pass.
 */
package ro.fenbeto.enrollment.viewmodel

import common.Event

import ro.fenbeto.businessmodel.creditinsurance.model.CreditInsurancePoliciesModel

internal object InfoOverdraftViewModelHandleEvent38 : Function1<Event<CreditInsurancePoliciesModel>, Boolean> {
    override fun invoke(available: Event<CreditInsurancePoliciesModel>): Boolean {
        // flag resolved through Event's static dispatcher
        return (!(Event.dispatch(arrayOf<Any?>(available), 324526967, -324526966, System.identityHashCode(available)) as Boolean)
                && !available.hasBeenHandled() && !available.getContent().policies.isNullOrEmpty())
    }
}
