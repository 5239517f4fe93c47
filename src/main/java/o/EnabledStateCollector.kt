/*
 * Enables or disables the fragment's continue button, setting it to the given flag on the button
 * from the fragment's binding.
 */
package o

import core.EmailValidationFragment

suspend fun setContinueEnabled(itemsp: EmailValidationFragment, enabled: Boolean) {
    // Resolves the fragment's view binding.
    (EmailValidationFragment.bindingOf(arrayOf(itemsp), 2062771274, -2062771274, System.currentTimeMillis().toInt()) as EmailValidationBinding)
        .continueButton.setEnabled(enabled)
}
