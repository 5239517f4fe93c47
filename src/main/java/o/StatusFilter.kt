/*
 * Passes a bill when no statuses are selected in the owner's filter state, or when the bill's
 * status is among those selected.
 */
package o

import ro.fenbeto.commons.model.BillModel

internal class StatusFilter(private val owner: FilteredBillsUseCase) : Function1<BillModel, Boolean> {

    override fun invoke(p1: BillModel): Boolean {
        val statusFilters = owner.filterState.statuses()
        return if (statusFilters.isNotEmpty()) {
            statusFilters.contains(p1.status)
        } else {
            true
        }
    }
}
