/*
 * Resets the KC1 data to a FieldState wrapping a newly constructed DocumentsData, while every
 * other state field is carried over by copy.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import shared.AccountsTabState
import common.DocumentsData
import common.FieldState

internal object AccountsTabViewModelHandleEvent14 : (AccountsTabState) -> AccountsTabState {
    override fun invoke(currentState: AccountsTabState): AccountsTabState {
        return currentState.copy(
                kc1Data = FieldState(DocumentsData()),
            )
    }
}
