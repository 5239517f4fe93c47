/*
 * Copies the view state with its available field set to the StateValue passed in, used as given
 * rather than wrapped in a new StateValue.
 */
package ro.fenbeto.feature_pwbt.viewmodel

import domain.PaymentOption
import domain.StateValue
import domain.ViewState

internal object PayWithBtPayViewModelHandleEvent26 :
    (ViewState, StateValue<PaymentOption>) -> ViewState {

    override fun invoke(
        converter: ViewState,
        available: StateValue<PaymentOption>
    ): ViewState {

        return converter.copy(

            available = available
        )
    }
}
