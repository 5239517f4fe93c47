/*
 * Negates the Boolean from invoking the policies model and checks neither hasError nor whether any
 * policies exist.
 */
package ro.fenbeto.enrollment.viewmodel

import common.Flagged
import ro.fenbeto.businessmodel.creditinsurance.model.CreditInsurancePoliciesModel

private data object InfoCreditViewModelHandleEvent9 : (Flagged<CreditInsurancePoliciesModel>) -> Boolean {
    override fun invoke(
        model: Flagged<CreditInsurancePoliciesModel>,
    ) = !model()
}
