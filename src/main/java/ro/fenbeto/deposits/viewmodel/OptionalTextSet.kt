/*
 * Reducer that stores the given Async<String> unchanged as the state's optional text, keeping its
 * flags.
 */
package ro.fenbeto.deposits.viewmodel

import domain.Async
import domain.ViewState

internal object OptionalTextSet : (ViewState, Async<String>) -> ViewState {
    override fun invoke(state: ViewState, available: Async<String>): ViewState =
        state.copy(optionalText = available)
}
