package shared

/** The status of a payment (the subscription's last payment), as the server names it. */
enum class PaymentStatus {
    ACCEPTED,
    PENDING,
    REJECTED,
}
