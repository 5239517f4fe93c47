package domain

/** The pension transactions params that the view models hand to the use case. */
data class PensionTransactionsParams(
    val currentPage: Int,
    val value2: Any?,
)
