package domain

/** The save marketing options request that the view models hand to the use case. */
data class SaveMarketingOptionsRequest(
    val value: Any?,
)
