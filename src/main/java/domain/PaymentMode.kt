package domain

/** The payment mode values that the app tells apart. */
enum class PaymentMode {
    INSTANT_PAYMENT,
    PAYMENT_OBLIGATION,
}
