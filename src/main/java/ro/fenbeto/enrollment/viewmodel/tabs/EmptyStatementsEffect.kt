package ro.fenbeto.enrollment.viewmodel.tabs

import common.AccountsTabContract

internal object EmptyStatementsEffect : Function0<AccountsTabContract.Effect> {
    override fun invoke(): AccountsTabContract.Effect =
        AccountsTabContract.Effect.StatementUnavailable()
}
