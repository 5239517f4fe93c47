package domain

/** The user step request that the view models hand to the use case. */
data class UserStepRequest(
    val stepTime: String,
    val value2: Any?,
)
