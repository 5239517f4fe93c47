package shared

/** What a transaction is made for. */
enum class TransactionScope {
    SEND_MONEY,
    REQUEST_MONEY,
    CARD_CASH_WITHDRAWAL,
}
