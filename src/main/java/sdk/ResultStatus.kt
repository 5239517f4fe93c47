package sdk

/** Outcome of a scan or signing step, as toNfcScanResult gives it. */
enum class ResultStatus {
    SUCCESS,
    FAILURE
}
