/*
 * Passes a Unit event only after it finishes loading and succeeds.
 */
package ro.fenbeto.enrollment.viewmodel

import common.DataState

internal object AvailableFilter : (DataState<Unit>) -> Boolean {
    override fun invoke(event: DataState<Unit>): Boolean =
        !event.isLoading() && DataState.isSuccess(event)
}
