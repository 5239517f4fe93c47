/*
 * Reducer that stores the given index in focusAccount as the pair (true, focusAccount) wrapped in
 * Async.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import shared.AccountsTabState
import common.Async

/**
 * State update applied in setFocusAccount.
 */
private class SetFocusAccountState(
  private val focusAccount: Int
) : (AccountsTabState) -> AccountsTabState {
  override fun invoke(prevState: AccountsTabState): AccountsTabState =
    prevState.copy(focusAccount = Async(true to focusAccount))
}
