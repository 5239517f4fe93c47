/*
 * Records selectedIndex as matchingIndex and a derived targetIndex in a copy of the view state.
 */
package ro.fenbeto.feature_pwbt.viewmodel

import domain.PayEvent
import domain.StateValue
import domain.ViewState

internal class PayWithBtPayViewModelHandleEvent27(
    private val selectedIndex: Int,
    private val event: PayEvent.Action
) : (ViewState) -> ViewState {

    override fun invoke(converter: ViewState): ViewState {

        // Index 0 gives target 0 without casting; for any other index the event must be
        // ItemSelected and its count() is used.
        val newIndex = if (selectedIndex == 0) 0
        else (event as PayEvent.Action.ItemSelected).count()

        return converter.copy(
            matchingIndex = StateValue(selectedIndex),
            targetIndex = StateValue(newIndex)
        )
    }
}
