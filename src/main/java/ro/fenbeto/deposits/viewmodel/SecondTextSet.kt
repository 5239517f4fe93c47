/*
 * Reducer that stores the given text as the state's reference, wrapped in Async.
 */
package ro.fenbeto.deposits.viewmodel

import domain.Async
import domain.ViewState

internal class SecondTextSet(private val text: String) : (ViewState) -> ViewState {
    override fun invoke(state: ViewState): ViewState {
        return state.copy(reference = Async(text))
    }
}
