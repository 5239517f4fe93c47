/*
 * Clears the acceptance result by storing a fresh DataState holding false in isAccepted, leaving
 * every other field of the state unchanged.
 */
package ro.fenbeto.deposits.viewmodel

import shared.DataState
import shared.SelectPeriodForNegotiatedDepositState

internal object SelectPeriodForNegotiatedDepositViewModelHandleEvent8 : Function1<SelectPeriodForNegotiatedDepositState, SelectPeriodForNegotiatedDepositState> {
    override fun invoke(state: SelectPeriodForNegotiatedDepositState): SelectPeriodForNegotiatedDepositState {
        return state.copy(isAccepted = DataState(false))
    }
}
