/*
 * Copies the state with overdraftAlert set to a new Event wrapping false. Nothing is called on the
 * policies Event argument, so it stays as it was.
 */
package ro.fenbeto.enrollment.viewmodel

import common.Event
import common.UiState

import ro.fenbeto.businessmodel.creditinsurance.model.CreditInsurancePoliciesModel

internal object InfoOverdraftViewModelHandleEvent42 : Function2<UiState, Event<CreditInsurancePoliciesModel>, UiState> {
    override fun invoke(array: UiState, available: Event<CreditInsurancePoliciesModel>): UiState {
        return array.copy(overdraftAlert = Event(java.lang.Boolean.valueOf(false)))
    }
}
