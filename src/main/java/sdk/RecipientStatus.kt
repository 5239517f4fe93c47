package sdk

/** Status of a signing recipient, as reported by the signing flow; toNfcScanResult maps it to a ResultStatus. */
enum class RecipientStatus {
    RECIPIENT_SIGNING_COMPLETE,
    RECIPIENT_WRONG_ACTION
}
