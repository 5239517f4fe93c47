package common

/** The request of user step. */
data class UserStepRequest(
    val requestId: String,
    val value1: Any?,
)
