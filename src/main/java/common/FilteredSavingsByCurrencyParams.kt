package common

/** The parameters of a request, as the screens build them: arg0, currency, arg2. */
data class FilteredSavingsByCurrencyParams(
    val arg0: Boolean?,
    val currency: Any?,
    val arg2: Boolean?,
)
