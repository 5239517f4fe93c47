package shared

/** Whether a transaction was sent or received by the client. */
enum class TransactionDirection {
    SENT,
    RECEIVED,
}
