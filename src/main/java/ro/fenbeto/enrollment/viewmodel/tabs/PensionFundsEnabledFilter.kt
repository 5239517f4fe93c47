/*
 * Passes when available() is false and the result has not failed; presence is not checked.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import common.Available

internal object PensionFundsEnabledFilter : (Available<Boolean>) -> Boolean {
    override fun invoke(available: Available<Boolean>): Boolean =
        !available() && !available.isFailed
}
