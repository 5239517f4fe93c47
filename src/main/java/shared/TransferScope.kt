package shared

/** What a card transfer is made for. */
enum class TransferScope {
    SEND_MONEY,
    REQUEST_MONEY,
    PAYMENT_OBLIGATION,
}
