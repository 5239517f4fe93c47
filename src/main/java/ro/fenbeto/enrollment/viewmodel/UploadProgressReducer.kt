/*
 * Replaces requestState with the incoming request-result value, copied with hasError reset to
 * false, so any earlier error flag is dropped.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.AccountConfirmViewState
import domain.RequestResult
import domain.StateValue

private object UploadProgressReducer: (AccountConfirmViewState, StateValue<RequestResult>) -> AccountConfirmViewState by { prev: AccountConfirmViewState, ve: StateValue<RequestResult> ->
    prev.copy(requestState = ve.copy(hasError = false))
}
