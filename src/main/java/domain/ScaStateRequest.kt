package domain

/** The sca state request that the view models hand to the use case. */
data class ScaStateRequest(
    val value: ScaState,
)
