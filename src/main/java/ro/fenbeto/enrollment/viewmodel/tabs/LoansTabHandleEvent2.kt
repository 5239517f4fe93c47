/*
 * Predicate that is true only when the StateValue's invoke() yields false and StateValue.hasValue
 * confirms a value. Because of short-circuiting, invoke() is evaluated first.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import common.StateValue
import ro.fenbeto.businessmodel.loans.model.LoanAccountsModel

private object LoansTabHandleEvent2 :
    Function1<StateValue<LoanAccountsModel>, Boolean> {
    override fun invoke(loanAccount: StateValue<LoanAccountsModel>): Boolean =
        !loanAccount.invoke() && StateValue.hasValue(loanAccount)
}
