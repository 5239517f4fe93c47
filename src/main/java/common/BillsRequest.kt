package common

/** The parameters of a request, as the screens build them: provider, billFilters. */
data class BillsRequest(
    val provider: Any?,
    val billFilters: Any?,
)
