/*
 * Works as a no-argument action over the view model: it reads the current view state and may then
 * request the enrollment confirmation dialog.
 */
package ro.fenbeto.clicktopay.viewmodel

import domain.Click2PayEvent
import ro.fenbeto.pay.R

internal class ToggleEnrollmentAction(
    private val model: Click2PayViewModel
) : () -> Unit {
    override operator fun invoke() {
        // The confirmation dialog is only shown when neither input reports an error.
        if (!model.viewState.value.enrollment.value.event.hasError &&
            !model.viewState.value.pendingAction.value.event.hasError
        ) {
            // Passes Click2PayEvent.Action.Enroll as the dialog's action, with the confirm and
            // cancel string resources as the button labels.
            model.updateDialog(
                title = R.string.click_2_pay_enroll_confirmation_dialog_title,
                description = R.string.click_2_pay_enroll_confirmation_dialog_message,
                confirmation = R.string.confirm,
                dismiss = R.string.cancel,
                action = Click2PayEvent.Action.Enroll
            )
        }
    }
}
