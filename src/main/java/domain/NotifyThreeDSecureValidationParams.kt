package domain

/** The notify three dsecure validation params that the view models hand to the use case. */
data class NotifyThreeDSecureValidationParams(
    val warning: ThreeDSecureValidationResult,
)
