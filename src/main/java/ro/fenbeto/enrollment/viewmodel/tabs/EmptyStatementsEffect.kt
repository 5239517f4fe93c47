/*
 * Produces a new statement-unavailable effect on each call, set when the daily PDF list is empty.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import shared.AccountsTabContract

internal object EmptyStatementsEffect : Function0<AccountsTabContract.Effect> {
    override fun invoke(): AccountsTabContract.Effect =
        AccountsTabContract.Effect.StatementUnavailable()
}
