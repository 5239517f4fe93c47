/*
 * Returns true when the viewport requirement result is flagged or has failed.
 */
package ro.fenbeto.pago.rca.viewmodel

import domain.Available
import domain.ViewPortRequirement

internal object HandleEvent5 :
    (Available<ViewPortRequirement>) -> Boolean {
    override operator fun invoke(available: Available<ViewPortRequirement>): Boolean =
        available.flag || available.isFailed
}
