/*
 * Reducer that records the given flag as the state's isAmountFilled value, wrapped in Async.
 */
package ro.fenbeto.deposits.viewmodel

import domain.Async
import domain.ViewState

internal class FlagOneSet(private val flag: Boolean) : (ViewState) -> ViewState {
    override fun invoke(state: ViewState): ViewState {
        return state.copy(isAmountFilled = Async(flag))
    }
}
