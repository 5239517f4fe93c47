/*
 * True only when present, available() is false and the wrapped Boolean is true.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import common.Available

internal object IsReadyAndTrue : (Available<Boolean>) -> Boolean {
    override fun invoke(available: Available<Boolean>): Boolean =
        available.isPresent && !available() && available.value
}
