package shared

/** The step of the document scan flow at which an action stands. */
enum class ScanningStep {
    ELIGIBILITY_STEP,
}
