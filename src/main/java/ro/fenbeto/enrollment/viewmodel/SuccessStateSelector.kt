/*
 * Maps any incoming state value, which it ignores, to the SUCCESS button state.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.AccountConfirmContract
import domain.StateValue

internal object SuccessStateSelector: (StateValue<Unit>) -> AccountConfirmContract.ButtonState by { _: StateValue<Unit> ->
    AccountConfirmContract.ButtonState.SUCCESS
}
