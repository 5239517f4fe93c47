package domain

/** The save transaction params that the view models hand to the use case. */
data class SaveTransactionParams(
    val value: Any?,
)
