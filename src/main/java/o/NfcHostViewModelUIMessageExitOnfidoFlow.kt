package o

/** Where the client stands with the investments onboarding, as the NFC host screens and the status DAO read it. */
enum class NfcHostViewModelUIMessageExitOnfidoFlow {
    NOT_ONBOARDED,
    PARTIALLY_ONBOARDED,
    ONBOARDED,
}
