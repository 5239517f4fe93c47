package domain

/** The iban request that the view models hand to the use case. */
data class IbanRequest(
    val iban: String,
)
