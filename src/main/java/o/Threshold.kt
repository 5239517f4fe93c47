package o

/** The card limits that the limit screens show and let the user set. */
enum class Threshold {
    WITHDRAWAL_AMOUNT,
    PAYMENT_WITH_CARD_IN_SHOP,
    PAYMENT_ONLINE_WITH_CVV,
    TRANSACTIONS_NUMBER,
    PAYMENT_ONLINE_WITHOUT_CVV,
}
