/*
 * Reducer that only flags the accounts entry as stale. Unlike the handleEvent reset, saveResult is
 * left untouched.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import shared.AccountsTabState

/**
 * State update applied in hideBalance.
 */
private object HideBalanceState : (AccountsTabState) -> AccountsTabState {
  override fun invoke(prevState: AccountsTabState): AccountsTabState =
    prevState.copy(accounts = prevState.accounts.copy(stale = true))
}
