/*
 * True only when present and available() is false; the wrapped Boolean is ignored.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import common.Available

internal object IsReadyAndPending : (Available<Boolean>) -> Boolean {
    override fun invoke(available: Available<Boolean>): Boolean =
        available.isPresent && !available()
}
