package shared

/** A limit of a card that the customer can change. */
enum class CardLimitType {
    WITHDRAWAL_AMOUNT,
    PAYMENT_WITH_CARD_IN_SHOP,
    PAYMENT_ONLINE_WITH_CVV,
    PAYMENT_ONLINE_WITHOUT_CVV,
    TRANSACTIONS_NUMBER,
    LIMIT_ON_TRANSACTIONS_COUNT,
}
