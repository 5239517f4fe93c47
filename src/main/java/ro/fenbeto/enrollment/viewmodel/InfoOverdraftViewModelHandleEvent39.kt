/*
 * Lets a policies Event through only while hasBeenHandled reports false; the policies list and any
 * dispatcher result are not consulted.
 */
package ro.fenbeto.enrollment.viewmodel

import common.Event

import ro.fenbeto.businessmodel.creditinsurance.model.CreditInsurancePoliciesModel

internal object InfoOverdraftViewModelHandleEvent39 : Function1<Event<CreditInsurancePoliciesModel>, Boolean> {
    override fun invoke(available: Event<CreditInsurancePoliciesModel>): Boolean {
        return !available.hasBeenHandled()
    }
}
