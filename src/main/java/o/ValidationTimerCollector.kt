/*
 * Copies the view model's validation timer text into the fragment's timer view, replacing it on
 * every emission.
 */
package o

import core.EmailValidationFragment

import app.pago.rca.ui.email.validationScreen.EmailValidationViewModel

suspend fun collectValidationTimerText(model: EmailValidationViewModel, itemsp: EmailValidationFragment) {
    // The binding is looked up again inside the lambda for every emitted value.
    collectFlow(model.validationTimerText) { sequence: CharSequence ->
        // Resolves the fragment's view binding.
        (EmailValidationFragment.bindingOf(arrayOf(itemsp), 2062771274, -2062771274, System.currentTimeMillis().toInt()) as EmailValidationBinding)
            .timerText
            .setText(sequence)
    }
}
