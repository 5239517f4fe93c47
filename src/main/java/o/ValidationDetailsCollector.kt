/*
 * Forwards each validationDetails value from the view model to a SpannableTextCollector bound to
 * the fragment.
 */
package o

import core.EmailValidationFragment
import app.pago.rca.ui.email.validationScreen.EmailValidationViewModel
import kotlinx.coroutines.flow.collectLatest

internal class ValidationDetailsCollector(
    private val model: EmailValidationViewModel,
    private val fragment: EmailValidationFragment
) {
    suspend operator fun invoke() {
        // collectLatest cancels handling of an older value when a newer one arrives.
        model.validationDetails.collectLatest(SpannableTextCollector(fragment))
    }
}
