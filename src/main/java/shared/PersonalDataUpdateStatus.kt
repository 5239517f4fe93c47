package shared

/** Whether the client's personal data must be updated before investing, and whether an update is already under way. */
data class PersonalDataUpdateStatus(
    val isUpdateRequired: Boolean = false,
    val isUpdateInProgress: Boolean = false,
)
