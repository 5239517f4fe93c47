package shared

/** The investment flow that a screen was opened for. */
enum class InvestmentFlow {
    BUY_FLOW,
    DIRECT_INVEST_FLOW,
    UPDATE_RECURRENCE_FLOW,
}
