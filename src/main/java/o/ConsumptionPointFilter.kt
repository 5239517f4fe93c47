/*
 * Passes a bill when no consumption point is set in the owner's filter state or the set one equals
 * the bill's.
 */
package o

import ro.fenbeto.commons.model.BillModel

internal class ConsumptionPointFilter(private val owner: FilteredBillsUseCase) : Function1<BillModel, Boolean> {

    override fun invoke(p1: BillModel): Boolean {
        return owner.filterState.consumptionPoint().isEmpty() ||
                owner.filterState.consumptionPoint() == p1.consumptionPoint
    }
}
