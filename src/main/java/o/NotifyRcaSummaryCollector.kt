/*
 * Calls the fragment's RCA summary handler for each event collected from the view model's flow,
 * passing no event data.
 */
package o

import core.EmailValidationFragment

import app.pago.rca.ui.email.validationScreen.EmailValidationViewModel

suspend fun collectRcaSummaryEvents(model: EmailValidationViewModel, itemsp: EmailValidationFragment) {
    collectFlow(model.notifyRcaSummaryEvent) {
        EmailValidationFragment.onRcaSummaryEvent(itemsp)
    }
}
