/*
 * Suspends collecting different-driver flag; each value sets the switch and expands or collapses
 * driver details.
 */
package summary

import app.pago.rca.ui.summary.RcaSummaryViewModel
import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectDifferentDriverChecked(model: RcaSummaryViewModel, fragment: RcaSummaryFragment) =
    model.isDriverDifferentFromOwnerChecked.collectLatest { setDifferentDriverChecked(fragment, it) }
