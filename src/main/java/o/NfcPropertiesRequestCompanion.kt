package o

/** The NFC feature that a module's nfcProperties names; [UNKNOWN] when no entry matches the name. */
enum class NfcPropertiesRequestCompanion {
    INVITE_A_FRIEND,
    UNKNOWN,
}
