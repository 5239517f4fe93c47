package common

/** The nfc navigator that its callers take in; they call none of its members. */
interface NfcNavigator
