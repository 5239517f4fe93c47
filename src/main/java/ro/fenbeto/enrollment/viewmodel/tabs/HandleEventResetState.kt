/*
 * Reducer that marks the accounts entry stale and resets saveResult to a new Async(false), keeping
 * every other field.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import common.Async
import shared.AccountsTabState

/**
 * State update applied in handleEvent.
 */
private object HandleEventResetState : (AccountsTabState) -> AccountsTabState {
  /**
   * Both changes come from one copy call, so they are applied together.
   */
  override fun invoke(prevState: AccountsTabState): AccountsTabState = prevState.copy(
    accounts = prevState.accounts.copy(stale = true),
    saveResult = Async(false)
  )
}
