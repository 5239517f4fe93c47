/*
 * Ignores the incoming button state and returns Active or Inactive from the captured available
 * flag.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import common.ButtonState
import common.StateValue

private class LoansTabHandleEvent10_1(private val available: StateValue<Boolean>) :
    Function1<ButtonState, ButtonState> {
    override fun invoke(buttonState: ButtonState): ButtonState {
        return if (this.available.value()) ButtonState.Active else ButtonState.Inactive
    }
}
