/*
 * Passes a funds-details result when available() is false and it is present or failed; with
 * neither flag set it is rejected.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import common.Available
import common.FundsDetail
import common.NoCanClick

internal object PendingFundsDetailsFilter :
    (Available<Pair<NoCanClick, FundsDetail>>) -> Boolean {
    override fun invoke(available: Available<Pair<NoCanClick, FundsDetail>>): Boolean =
        !available() && (available.isPresent || available.isFailed)
}
