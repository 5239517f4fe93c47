package app

/** A chip verification as the app keeps it (see toChipVerificationResult). */
data class ChipVerificationResult(
    val deviceRooted: Boolean,
    val passiveAuthentication: String,
    val activeAuthentication: String,
    val basicAccessControl: String,
)
