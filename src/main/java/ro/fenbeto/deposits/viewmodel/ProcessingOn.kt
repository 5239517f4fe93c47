/*
 * Reducer that switches the state's loading field on with Async(true).
 */
package ro.fenbeto.deposits.viewmodel

import domain.Async
import domain.ViewState

internal object ProcessingOn : (ViewState) -> ViewState {
    override fun invoke(state: ViewState): ViewState {
        return state.copy(loading = Async(true))
    }
}
