/*
 * Reducer that sets loading to Async(false), ignoring the Async<Unit> it receives.
 */
package ro.fenbeto.deposits.viewmodel

import domain.Async
import domain.ViewState

internal object InitiateLoadingOff : (ViewState, Async<Unit>) -> ViewState {
    override fun invoke(state: ViewState, available: Async<Unit>): ViewState =
        state.copy(loading = Async(false))
}
