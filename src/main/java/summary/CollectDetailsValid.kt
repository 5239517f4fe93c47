/*
 * Suspends collecting validity values; each one enables or disables the continue button.
 */
package summary

import app.pago.rca.ui.summary.RcaSummaryViewModel
import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectDetailsValid(model: RcaSummaryViewModel, fragment: RcaSummaryFragment) =
    model.areDetailsValid.collectLatest { setContinueButtonEnabled(fragment, it) }
