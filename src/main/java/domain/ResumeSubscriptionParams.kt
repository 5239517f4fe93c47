package domain

/** The resume subscription params that the view models hand to the use case. */
data class ResumeSubscriptionParams(
    val cardInstanceUuid: String,
    val merchant: String?,
    val merchantType: String,
)
