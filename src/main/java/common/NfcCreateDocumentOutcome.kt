package common

/** The nfc create document outcome that its callers hand on; they read none of its members. */
class NfcCreateDocumentOutcome
