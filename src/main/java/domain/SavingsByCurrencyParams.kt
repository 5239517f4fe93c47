package domain

/** The savings by currency params that the view models hand to the use case. */
data class SavingsByCurrencyParams(
    val currency: String,
)
