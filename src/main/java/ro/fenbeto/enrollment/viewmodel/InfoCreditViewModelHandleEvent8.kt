/*
 * True only if the model has no error, invoking it gives false, and policies is non-null and
 * non-empty; a null list fails the == true test.
 */
package ro.fenbeto.enrollment.viewmodel

import common.Flagged
import ro.fenbeto.businessmodel.creditinsurance.model.CreditInsurancePoliciesModel

private data object InfoCreditViewModelHandleEvent8 : (Flagged<CreditInsurancePoliciesModel>) -> Boolean {
    override fun invoke(
        model: Flagged<CreditInsurancePoliciesModel>,
    ) = !model.hasError
        && !model()
        && model.value.policies?.isNotEmpty() == true
}
