/*
 * Orders deposit items by ascending periodInMonths, and equal periods compare as equal.
 */
package o

import ro.fenbeto.businessmodel.savings.model.DepositItem

class PeriodComparator : Comparator<DepositItem> {
    override fun compare(o1: DepositItem, o2: DepositItem): Int =
        compareValues(o1.periodInMonths, o2.periodInMonths)
}
