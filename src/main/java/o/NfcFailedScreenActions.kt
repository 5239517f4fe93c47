package o

/**
 * What the NFC-failed screen hands to the repository (BaseAlgorithmParameterGeneratorSpi.load/read take it).
 * No caller sets or reads a member of it; [getRequest] and capture.NfcFailedScreenState only compare
 * it and print it.
 */
class NfcFailedScreenActions
