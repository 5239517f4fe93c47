package domain

/** The set sca state request that the view models hand to the use case. */
data class SetScaStateRequest(
    val scaStateParams: Any?,
)
