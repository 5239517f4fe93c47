package shared

/** The savings flow that a transaction belongs to. */
enum class TransactionFlowType {
    SAVE_RECURRENTLY,
}
