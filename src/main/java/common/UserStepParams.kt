package common

/** The parameters of user step. */
data class UserStepParams(
    val stepName: String,
    val value1: Any?,
)
