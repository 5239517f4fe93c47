/*
 * Sets hasError on the existing requestState, keeping its other fields through copy.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.AccountConfirmViewState

private object RetryReducer: (AccountConfirmViewState) -> AccountConfirmViewState by { prev: AccountConfirmViewState ->
    prev.copy(requestState = prev.requestState.copy(hasError = true))
}
