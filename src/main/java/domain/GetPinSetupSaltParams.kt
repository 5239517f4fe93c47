package domain

/** The PIN whose salt is asked for. */
data class GetPinSetupSaltParams(
    val pinValue: String,
)
