/*
 * Supplier that returns the INITIAL button state on every call.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.AccountConfirmContract

private object InitialButtonState: () -> AccountConfirmContract.ButtonState by {
    AccountConfirmContract.ButtonState.INITIAL
}
