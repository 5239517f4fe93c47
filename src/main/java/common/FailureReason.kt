package common

/** Why the personal data update failed. */
enum class FailureReason {
    CONTACT_DATA_FAILURE,
}
