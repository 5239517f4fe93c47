package domain

/** The savings consent params that the view models hand to the use case. */
data class SavingsConsentParams(
    val value: Any?,
)
