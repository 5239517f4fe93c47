package shared

/** The step of the document scan flow at which an action stands. */
enum class ScanStep {
    ELIGIBILITY_STEP,
}
