package domain

/** The answer to a submitted piece of evidence: the reference the service gave it ("" before any answer). */
data class NfcScanScreenCreator(val reference: String)
