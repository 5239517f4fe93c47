/*
 * Reducer that switches the state's loading field off with Async(false).
 */
package ro.fenbeto.deposits.viewmodel

import domain.Async
import domain.ViewState

internal object RecurrenceLoadingOff : (ViewState) -> ViewState {
    override fun invoke(state: ViewState): ViewState {
        return state.copy(loading = Async(false))
    }
}
