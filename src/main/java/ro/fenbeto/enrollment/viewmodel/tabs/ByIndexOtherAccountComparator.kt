/*
 * Orders OtherAccountModel items by ascending index; any other argument type makes the cast throw.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import ro.fenbeto.businessmodel.savings.model.OtherAccountModel

class ByIndexOtherAccountComparator<T> : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int =
        compareValues((a as OtherAccountModel).index, (b as OtherAccountModel).index)
}
