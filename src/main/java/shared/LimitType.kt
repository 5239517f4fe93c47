package shared

/** The kind of a card limit. */
enum class LimitType {
    LIMIT_ON_ATM,
    LIMIT_ON_EPOS,
    LIMIT_ON_INTERNET_CVV,
    LIMIT_ON_INTERNET_NO_CVV,
    LIMIT_ON_TRANSACTIONS_COUNT,
}
