package ro.fenbeto.enrollment.viewmodel.tabs

import ro.fenbeto.businessmodel.savings.model.SavingsByCurrencyModel

/*
    SORTING CLASSES:
    SAVINGS SCREEN SORTING - BY CREATED DATE - START
 */
class ByCreatedDateCurrencyComparator<T> : Comparator<Any> {
    /**
     * Orders by currencyIndex ascending. Arguments of any other type fail the cast.
     */
    override fun compare(a: Any, b: Any): Int =
        compareValues((a as SavingsByCurrencyModel).currencyIndex, (b as SavingsByCurrencyModel).currencyIndex)
}
