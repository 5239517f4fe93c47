package o

/** Whether the client holds investment funds; INITIAL until the status is known. */
enum class NfcHostViewModelUIMessageCanNumberEntered {
    INITIAL,
    NO_FUNDS_STATE,
    HAS_FUNDS_STATE,
}
