package domain

/** The payment source values that the app tells apart. */
enum class PaymentSource {
    INSTANT_PAYMENT,
}
