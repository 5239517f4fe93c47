package shared

/** How a transfer between accounts is sent. */
enum class TransferType {
    INITIAL,
    INSTANT,
    SEND_MONEY,
    SPLIT_COSTS,
}
