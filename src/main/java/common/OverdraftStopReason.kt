package common

/** The overdraft stop reason values that the code names. */
enum class OverdraftStopReason {
    CONTACT_DATA_FAILURE
}
