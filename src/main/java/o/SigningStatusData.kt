package o

/** The signing status that a screen reports: how the session ended, with the reason when it failed. */
data class SigningStatusData(
    val result: SigningResult,
    val reasonForFailure: String?,
)
