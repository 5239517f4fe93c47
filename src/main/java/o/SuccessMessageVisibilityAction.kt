/*
 * Switches the screen from the validation form to the success view by hiding one container and
 * showing the other in the fragment's binding.
 */
package o

import core.EmailValidationFragment

import android.view.View

internal class SuccessMessageVisibilityAction(private val fragment: EmailValidationFragment) {
    suspend operator fun invoke() {
        // The fragment's view binding is fetched through its member dispatcher.
        (EmailValidationFragment.dispatch(
            arrayOf<Any?>(fragment),
            2062771274,
            -2062771274,
            System.currentTimeMillis().toInt()
        ) as FragmentEmailValidationBinding).run {
            // GONE rather than INVISIBLE also frees the layout space validationContent took.
            validationContent.apply { visibility = View.GONE }
            successContent.apply { visibility = View.VISIBLE }
        }
    }
}
