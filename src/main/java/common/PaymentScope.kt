package common

/** The payment scope values that the code names. */
enum class PaymentScope {
    CURRENCY_PAYMENT_SCOPE,
    NEW_PAYMENT_SCOPE,
    FOREIGN_PROFILE_PAYMENT_SCOPE,
    CARD_PAYMENT_SCOPE
}
