package domain

/** The marketing options request that the view models hand to the use case. */
data class MarketingOptionsRequest(
    val value: Any?,
)
