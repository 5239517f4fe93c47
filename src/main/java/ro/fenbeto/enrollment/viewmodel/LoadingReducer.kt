/*
 * Sets submitState to true; the rest of the previous state carries over through copy.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.AccountConfirmViewState
import domain.StateValue

private object LoadingReducer: (AccountConfirmViewState) -> AccountConfirmViewState by { prev: AccountConfirmViewState ->
    prev.copy(submitState = StateValue(true))
}
