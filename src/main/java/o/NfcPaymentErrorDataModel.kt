package o

/** The data model of the NFC payment error screen. */
open class NfcPaymentErrorDataModel
