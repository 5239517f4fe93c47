/*
 * Two-argument reducer that ignores its StateValue argument and sets submitState to false.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.AccountConfirmViewState
import domain.StateValue

internal object ResetSubmitReducer: (AccountConfirmViewState, StateValue<Unit>) -> AccountConfirmViewState by { prev: AccountConfirmViewState, _: StateValue<Unit> ->
    prev.copy(
        submitState = StateValue(false)
    )
}
