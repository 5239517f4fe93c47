/*
 * Orders SavingsByCurrencyModel items by ascending currencyIndex; an argument of another type
 * makes the cast throw ClassCastException.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import ro.fenbeto.businessmodel.savings.model.SavingsByCurrencyModel

// SAVINGS SCREEN SORTING - BY INDEX - START
class ByIndexCurrencyComparator<T> : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int =
        compareValues((a as SavingsByCurrencyModel).currencyIndex, (b as SavingsByCurrencyModel).currencyIndex)
}
