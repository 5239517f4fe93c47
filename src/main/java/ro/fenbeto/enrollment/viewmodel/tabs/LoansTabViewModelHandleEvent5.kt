/*
 * Predicate that is true only when the next-installment value is not loading and Resource.hasData
 * reports data for it; a loading or empty value gives false.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import common.StateValue
import kotlin.jvm.internal.Lambda
import shared.Resource
import ro.fenbeto.businessmodel.loans.model.LoanNextInstallmentModel

internal object LoansTabViewModelHandleEvent5 :
    Lambda<Boolean>(1), (StateValue<LoanNextInstallmentModel>) -> Boolean {

    override fun invoke(available: StateValue<LoanNextInstallmentModel>): Boolean {
        return !available.isLoading && Resource.hasData(available)
    }
}
