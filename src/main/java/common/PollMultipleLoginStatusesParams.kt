package common

/** The parameters of poll multiple login statuses. */
data class PollMultipleLoginStatusesParams(
    val list: Any?,
)
