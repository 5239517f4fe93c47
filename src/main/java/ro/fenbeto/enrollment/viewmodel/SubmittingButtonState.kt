/*
 * Supplier that returns the SUBMITTING button state on every call.
 */
package ro.fenbeto.enrollment.viewmodel

import domain.AccountConfirmContract

private object SubmittingButtonState: () -> AccountConfirmContract.ButtonState by {
    AccountConfirmContract.ButtonState.SUBMITTING
}
