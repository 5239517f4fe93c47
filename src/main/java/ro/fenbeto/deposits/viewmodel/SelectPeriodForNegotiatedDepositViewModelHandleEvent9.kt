/*
 * Stores the incoming DataState<Unit> event unchanged as actionEvent, replacing any earlier one,
 * so the state carries the latest event and its loading flag.
 */
package ro.fenbeto.deposits.viewmodel

import shared.DataState
import shared.SelectPeriodForNegotiatedDepositState

internal object SelectPeriodForNegotiatedDepositViewModelHandleEvent9 : Function2<SelectPeriodForNegotiatedDepositState, DataState<Unit>, SelectPeriodForNegotiatedDepositState> {
    override fun invoke(state: SelectPeriodForNegotiatedDepositState, lastEvent: DataState<Unit>): SelectPeriodForNegotiatedDepositState {
        return state.copy(actionEvent = lastEvent)
    }
}
