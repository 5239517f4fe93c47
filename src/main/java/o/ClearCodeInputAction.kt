/*
 * Empties the code input field and drops its focus, acting on the fragment's view binding each
 * time the action is invoked.
 */
package o

import core.EmailValidationFragment

internal class ClearCodeInputAction(private val fragment: EmailValidationFragment) {
    suspend operator fun invoke() {
        // The fragment's view binding is fetched through its member dispatcher.
        (EmailValidationFragment.dispatch(
            arrayOf<Any?>(fragment),
            2062771274,
            -2062771274,
            System.currentTimeMillis().toInt()
        ) as FragmentEmailValidationBinding).codeInput.apply {
            // A null text leaves the field empty.
            setText(null)
            clearFocus()
        }
    }
}
