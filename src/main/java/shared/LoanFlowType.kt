package shared

/** The kind of loan flow that a screen was opened for. */
enum class LoanFlowType {
    OFFER,
}
