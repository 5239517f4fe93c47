/*
 * Reacts to each success-message event from the view model by swapping the validation content for
 * the success content.
 */
package o

import core.EmailValidationFragment
import app.pago.rca.ui.email.validationScreen.EmailValidationViewModel
import kotlinx.coroutines.flow.collectLatest

internal class ShowSuccessMessageCollector(
    private val model: EmailValidationViewModel,
    private val fragment: EmailValidationFragment
) {
    suspend operator fun invoke() {
        // collectLatest cancels an unfinished swap if another event arrives first.
        model.showSuccessMessageEvent.collectLatest { SuccessMessageVisibilityAction(fragment)() }
    }
}
