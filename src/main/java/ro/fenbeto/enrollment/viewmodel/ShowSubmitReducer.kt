/*
 * In one copy of the previous state, turns submitState and messageEvent off and loadingState on.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.AccountConfirmViewState
import domain.StateValue

internal object ShowSubmitReducer: (AccountConfirmViewState) -> AccountConfirmViewState by { prev: AccountConfirmViewState ->
    prev.copy(
        submitState = StateValue(false),
        messageEvent = StateValue(false),
        loadingState = StateValue(true)
    )
}
