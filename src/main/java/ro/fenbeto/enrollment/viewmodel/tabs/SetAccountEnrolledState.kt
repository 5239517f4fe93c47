package ro.fenbeto.enrollment.viewmodel.tabs

import shared.AccountsTabState
import common.Async

/**
 * Combines the state with the enrollment result in setAccountEnrolled.
 */
private object SetAccountEnrolledState : (AccountsTabState, Async<Boolean>) -> AccountsTabState {
  /**
   * accountEnrolled becomes Async(true) whatever value subAsync carries.
   */
  override fun invoke(oldState: AccountsTabState, subAsync: Async<Boolean>): AccountsTabState =
    oldState.copy(accountEnrolled = Async(true))
}
