/*
 * Maps every policies Event to ViewModelEvents.Mode.PoliciesReady. The argument is never read, so
 * neither its content nor its handled status affects the result.
 */
package ro.fenbeto.enrollment.viewmodel

import common.Event
import common.ViewModelEvents

import ro.fenbeto.businessmodel.creditinsurance.model.CreditInsurancePoliciesModel

internal object InfoOverdraftViewModelHandleEvent40 : Function1<Event<CreditInsurancePoliciesModel>, ViewModelEvents.Mode> {
    override fun invoke(available: Event<CreditInsurancePoliciesModel>): ViewModelEvents.Mode {
        return ViewModelEvents.Mode.PoliciesReady
    }
}
