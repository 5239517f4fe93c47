package shared

/** Why a credit card process was stopped. */
enum class StopProcessReason {
    CONTACT_DATA_FAILURE,
}
