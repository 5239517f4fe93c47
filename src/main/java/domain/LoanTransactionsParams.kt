package domain

/** The loan transactions params that the view models hand to the use case. */
data class LoanTransactionsParams(
    val accountNumber: String,
    val startDate: Long,
    val endDate: Long?,
    val page: Int,
)
