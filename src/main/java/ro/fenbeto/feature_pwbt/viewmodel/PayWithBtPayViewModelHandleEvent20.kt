/*
 * Copies the view state with only quaternary replaced by a new false StateValue, the opposite of
 * Event21.
 */
package ro.fenbeto.feature_pwbt.viewmodel

import domain.StateValue
import domain.ViewState

internal object PayWithBtPayViewModelHandleEvent20 : (ViewState) -> ViewState {

    override fun invoke(converter: ViewState): ViewState {
        return converter.copy(
            quaternary = StateValue(false)
        )
    }
}
