package shared

/** The kind of fee of a payment. */
enum class PaymentFeeType {
    INITIAL,
}
