/*
 * Suspends collecting direct-claim flag, checking or unchecking the direct claim checkbox for each
 * value.
 */
package summary

import app.pago.rca.ui.summary.RcaSummaryViewModel
import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectDirectClaimChecked(model: RcaSummaryViewModel, fragment: RcaSummaryFragment) =
    model.isDirectClaimChecked.collectLatest { setDirectClaimChecked(fragment, it) }
