package o

/** What the NFC payment error screen asks of its view model; it asks nothing of it yet. */
interface NfcPaymentErrorContract
