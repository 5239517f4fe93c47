package domain

/** The stop process request that the view models hand to the use case. */
data class StopProcessRequest(
    val submissionTime: String,
    val value2: Any?,
)
