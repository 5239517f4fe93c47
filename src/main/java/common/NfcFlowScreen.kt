package common

/** The nfc flow screen values that the code names. */
enum class NfcFlowScreen {
    INVALID_BANK_NAME_LENGTH
}
