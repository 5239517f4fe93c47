/*
 * Treats a bill as unpaid when its status is NOT_PAID, PARTIALLY_PAID or REJECTED; every other
 * status yields false.
 */
package o

import kotlin.jvm.internal.Lambda
import ro.fenbeto.commons.model.BillModel
import shared.BillStatus

internal object UnpaidBillFilter



    : Lambda<Boolean>(1), Function1<BillModel, Boolean> {

    override fun invoke(item: BillModel): Boolean {
        return isUnpaid(item)
    }

    public fun isUnpaid(item: BillModel): Boolean {
        return (item.status == BillStatus.NOT_PAID || item.status == BillStatus.PARTIALLY_PAID || item.status == BillStatus.REJECTED)
    }
}
