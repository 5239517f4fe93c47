/*
 * Listens to the view model's clearCodeInput flow and runs a fresh ClearCodeInputAction for each
 * emission.
 */
package o

import core.EmailValidationFragment
import app.pago.rca.ui.email.validationScreen.EmailValidationViewModel
import kotlinx.coroutines.flow.collectLatest

internal class ClearCodeInputCollector(
    private val model: EmailValidationViewModel,
    private val fragment: EmailValidationFragment
) {
    suspend operator fun invoke() {
        // collectLatest cancels an unfinished action when a newer value arrives.
        model.clearCodeInput.collectLatest { ClearCodeInputAction(fragment)() }
    }
}
