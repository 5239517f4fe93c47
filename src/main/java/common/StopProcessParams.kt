package common

/** The parameters of stop process. */
data class StopProcessParams(
    val stepName: String,
    val value1: Any?,
)
