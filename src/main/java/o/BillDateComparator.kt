/*
 * Orders bills newest date first; swapped arguments reverse compareValues, so null dates sort
 * last.
 */
package o

import ro.fenbeto.commons.model.BillModel

internal class BillDateComparator : Comparator<BillModel> {

    override fun compare(p0: BillModel, p1: BillModel): Int {
        return compareValues(p1.billDate, p0.billDate)
    }

}
