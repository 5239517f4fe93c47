package common

/** The parameters of a request, as the screens build them: currency. */
data class FilteredAccountsByCurrencyParams(
    val currency: Any?,
)
