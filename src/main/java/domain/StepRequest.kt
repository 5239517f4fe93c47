package domain

/** The step request that the view models hand to the use case. */
data class StepRequest(
    val source: String,
)
