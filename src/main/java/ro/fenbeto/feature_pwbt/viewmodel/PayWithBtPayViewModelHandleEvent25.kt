/*
 * Copies the view state with position set from the held action's index; invoke casts the action to
 * PositionSelected, so any other Action type throws.
 */
package ro.fenbeto.feature_pwbt.viewmodel

import domain.PayEvent
import domain.StateValue
import domain.ViewState

internal class PayWithBtPayViewModelHandleEvent25(
    private val event: PayEvent.Action
) : (ViewState) -> ViewState {

    override fun invoke(converter: ViewState): ViewState {

        return converter.copy(
            position = StateValue(
                (event as PayEvent.Action.PositionSelected).index()
            )
        )
    }
}
