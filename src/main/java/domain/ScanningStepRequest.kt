package domain

/** The scanning step request that the view models hand to the use case. */
data class ScanningStepRequest(
    val cardId: String,
)
