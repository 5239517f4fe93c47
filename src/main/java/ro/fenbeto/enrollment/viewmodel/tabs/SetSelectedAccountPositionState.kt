/*
 * Reducer that records currentPage as selectedAccountPosition wrapped in Async. The value is
 * stored as given, with no range check here.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import shared.AccountsTabState
import common.Async

/**
 * State update applied in setSelectedAccountPosition.
 */
private class SetSelectedAccountPositionState(
  private val currentPage: Int
) : (AccountsTabState) -> AccountsTabState {
  override fun invoke(prevState: AccountsTabState): AccountsTabState =
    prevState.copy(selectedAccountPosition = Async(currentPage))
}
