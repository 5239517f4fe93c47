package o

/** The state that the capture flow reports when the NFC connection to the document was lost. */
class NfcConnectionLost
