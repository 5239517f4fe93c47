package o

/** The request to finish NFC scanning that the factories hand to the binding's finishNfc; they read none of its members. */
class FinishNfcScanning
