/*
 * Orders deposit accounts newest first by comparing the second argument's createdDate against the
 * first's.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import ro.fenbeto.businessmodel.savings.model.DepositAccountModel

class ByCreatedDateDepositDescendingComparator<T>() : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int =
        compareValues((b as DepositAccountModel).createdDate, (a as DepositAccountModel).createdDate)
}
