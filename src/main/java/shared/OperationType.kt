package shared

/** The operation that a card transfer makes. */
enum class OperationType {
    SEND_MONEY,
    REQUEST_MONEY,
}
