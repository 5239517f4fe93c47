package shared

/** The status of an instant payment, in the order the server gives it. */
enum class InstantPaymentStatus {
    PENDING,
    REJECTED,
    ACCEPTED,
}
