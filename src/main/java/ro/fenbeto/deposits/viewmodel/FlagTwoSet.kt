/*
 * Reducer that records the given flag as the state's isAmountValid value, wrapped in Async.
 */
package ro.fenbeto.deposits.viewmodel

import domain.Async
import domain.ViewState

internal class FlagTwoSet(private val flag: Boolean) : (ViewState) -> ViewState {
    override fun invoke(state: ViewState): ViewState {
        return state.copy(isAmountValid = Async(flag))
    }
}
