/*
 * Predicate that passes a statements state on only when it reports success and is no longer
 * pending.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import common.ViewState
import ro.fenbeto.businessmodel.account_statements.model.AccountStatementPdfModel

internal object GetAccountStatementsFilterLambda :
    Function1<ViewState<AccountStatementPdfModel>, Boolean> {
    override fun invoke(statements: ViewState<AccountStatementPdfModel>): Boolean =
        ViewState.isSuccess(statements) && !statements.isPending()
}
