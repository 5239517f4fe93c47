package shared

/** Whether a deposit closes before or after its maturity. */
enum class DepositClosingType {
    BEFORE_MATURITY,
    AFTER_MATURITY,
}
