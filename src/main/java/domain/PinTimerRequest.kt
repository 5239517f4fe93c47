package domain

/** The pin timer request that the view models hand to the use case. */
data class PinTimerRequest(
    val value: Any?,
)
