package shared

/** The category of a card transfer in the history. */
enum class TransferCategory {
    SENT,
    RECEIVED,
    ATM,
    BETWEEN_CARDS,
}
