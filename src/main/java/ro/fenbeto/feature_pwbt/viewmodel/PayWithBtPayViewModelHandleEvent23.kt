/*
 * Updates the view state according to the first test on a boolean StateValue that passes. Each
 * matching branch sets secondary to false and writes a new quinary; with no match the state is
 * copied unchanged.
 */
package ro.fenbeto.feature_pwbt.viewmodel

import domain.StateValue
import domain.ViewState

internal object PayWithBtPayViewModelHandleEvent23 :
    (ViewState, StateValue<Boolean>) -> ViewState {

    override fun invoke(
        converter: ViewState,
        available: StateValue<Boolean>
    ): ViewState {

        return when {

            // Tested first, so its handled quinary wins even when isCleared or isSet would also
            // hold.
            available() -> {
                converter.copy(
                    secondary = StateValue(false),
                    quinary = StateValue(false, handled = true)
                )
            }

            available.isCleared() -> {
                converter.copy(
                    secondary = StateValue(false),
                    quinary = StateValue(false, handled = false)
                )
            }

            // Only case that makes quinary true and also sets senary.
            available.isSet() -> {
                converter.copy(
                    secondary = StateValue(false),
                    quinary = StateValue(true, handled = false),
                    senary = StateValue(true)
                )
            }

            else -> converter.copy()
        }
    }
}
