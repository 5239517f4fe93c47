package shared

/** The kind of money transfer that a flow of screens makes. */
enum class TransferFlow {
    SEND_MONEY,
    REQUEST_MONEY,
    IT_RON_SEND_MONEY,
    PAYMENT_OBLIGATION,
    REQUEST_BILL_PAYMENT,
    SPLIT_COSTS,
    TOP_UP,
}
