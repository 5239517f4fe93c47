/*
 * Shows each validation code error from the view model as an error on the fragment's code input.
 */
package o

import core.EmailValidationFragment

import app.pago.rca.ui.email.validationScreen.EmailValidationViewModel

suspend fun collectValidationCodeErrors(model: EmailValidationViewModel, itemsp: EmailValidationFragment) {
    // Each emitted Int goes through ErrorText.of before it is shown.
    collectFlow(model.showValidationCodeErrorEvent) { code: Int ->
        // Resolves the fragment's view binding.
        (EmailValidationFragment.bindingOf(arrayOf(itemsp), 2062771274, -2062771274, System.currentTimeMillis().toInt()) as EmailValidationBinding)
            .codeInput
            .showError(ErrorText.of(code))
    }
}
