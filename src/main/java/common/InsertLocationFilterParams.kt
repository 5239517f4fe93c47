package common

/** The parameters of insert location filter. */
data class InsertLocationFilterParams(
    val searchFilter: Any?,
)
