package o

/** The confidential details shown to the user, mapped from [ConfidentialDataModels.ConfidentialData]. */
data class ConfidentialDetails(
    val card: String,
    val cardPassword: String,
    val password: String,
    val bankPassword: String,
)
