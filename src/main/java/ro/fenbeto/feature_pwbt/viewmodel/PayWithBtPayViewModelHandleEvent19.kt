/*
 * Returns a copy of the view state with secondary and tertiary replaced by new false StateValues;
 * all other fields are kept.
 */
package ro.fenbeto.feature_pwbt.viewmodel

import domain.StateValue
import domain.ViewState

internal object PayWithBtPayViewModelHandleEvent19 : (ViewState) -> ViewState {

    override fun invoke(converter: ViewState): ViewState {
        return converter.copy(
            secondary = StateValue(false),
            tertiary = StateValue(false)
        )
    }
}
