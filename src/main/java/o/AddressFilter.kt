/*
 * Passes a bill when the owner's filter address is empty or equals the bill's address, reading
 * filter state per call.
 */
package o

import ro.fenbeto.commons.model.BillModel

internal class AddressFilter(private val owner: FilteredBillsUseCase) : Function1<BillModel, Boolean> {

    override fun invoke(p1: BillModel): Boolean {
        return if (owner.filterState.address().isNotEmpty()) {
            p1.address == owner.filterState.address()
        } else {
            true
        }
    }
}
