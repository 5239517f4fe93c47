package domain

/** The last auth flow request that the view models hand to the use case. */
data class LastAuthFlowRequest(
    val flow: String,
)
