/*
 * Predicate returning the negation of the Available's own invoke result.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import common.Available
import common.PensionFundsData

internal object IsNotAvailable : (Available<PensionFundsData>) -> Boolean {
    override fun invoke(available: Available<PensionFundsData>): Boolean = !available()
}
