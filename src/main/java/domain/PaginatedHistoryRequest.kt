package domain

/** The paginated history request that the view models hand to the use case. */
data class PaginatedHistoryRequest(
    val page: Int,
    val value2: String,
)
