/*
 * Suspends collecting the driver-checkbox flag; each value enables or disables the
 * different-driver switch.
 */
package summary

import app.pago.rca.ui.summary.RcaSummaryViewModel
import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectDriverCheckboxEnabled(model: RcaSummaryViewModel, fragment: RcaSummaryFragment) =
    model.isDriverCheckboxEnabled.collectLatest { setDifferentDriverEnabled(fragment, it) }
