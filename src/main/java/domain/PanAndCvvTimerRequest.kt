package domain

/** The pan and cvv timer request that the view models hand to the use case. */
data class PanAndCvvTimerRequest(
    val timeLimit: Long,
)
