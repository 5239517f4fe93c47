/*
 * Orders SavingAccountModel items by ascending index; any other argument type makes the cast
 * throw.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import ro.fenbeto.businessmodel.savings.model.SavingAccountModel

class ByIndexSavingAccountComparator<T> : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int =
        compareValues((a as SavingAccountModel).index, (b as SavingAccountModel).index)
}
