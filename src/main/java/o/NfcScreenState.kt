package o

/** The state of the NFC scan screen. */
class NfcScreenState
