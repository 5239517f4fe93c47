/*
 * Copies the view state with only quaternary replaced by a new true StateValue, the opposite of
 * Event20.
 */
package ro.fenbeto.feature_pwbt.viewmodel

import domain.StateValue
import domain.ViewState

internal object PayWithBtPayViewModelHandleEvent21 : (ViewState) -> ViewState {

    override fun invoke(converter: ViewState): ViewState {
        return converter.copy(
            quaternary = StateValue(true)
        )
    }
}
