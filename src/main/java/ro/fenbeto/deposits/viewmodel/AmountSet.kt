/*
 * Reducer that stores the given amount in the state's amount field, wrapped in Async with its
 * default flags.
 */
package ro.fenbeto.deposits.viewmodel

import domain.Async
import domain.ViewState

internal class AmountSet(private val amount: Double) : (ViewState) -> ViewState {
    override fun invoke(state: ViewState): ViewState {
        return state.copy(amount = Async(amount))
    }
}
