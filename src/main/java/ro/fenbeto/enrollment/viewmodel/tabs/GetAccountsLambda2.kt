package ro.fenbeto.enrollment.viewmodel.tabs

import shared.AccountsTabState
import common.ViewState

internal object GetAccountsLambda2 :
    Function1<AccountsTabState, AccountsTabState> {
    override fun invoke(state: AccountsTabState) =
        state.copy(accounts = ViewState(emptyList(), isLoading = true))
}
