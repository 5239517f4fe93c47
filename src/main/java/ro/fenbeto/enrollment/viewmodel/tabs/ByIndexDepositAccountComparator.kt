/*
 * Orders DepositAccountModel items by ascending index; any other argument type makes the cast
 * throw.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import ro.fenbeto.businessmodel.savings.model.DepositAccountModel

class ByIndexDepositAccountComparator<T> : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int =
        compareValues((a as DepositAccountModel).index, (b as DepositAccountModel).index)
}
