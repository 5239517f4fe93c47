package domain

/** The installments params that the view models hand to the use case. */
data class InstallmentsParams(
    val transactionUuid: String,
)
