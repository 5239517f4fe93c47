package domain

/** The residency country request that the view models hand to the use case. */
data class ResidencyCountryRequest(
    val country: String,
)
