package shared

/** The payment status of a bill, as the server names it (read with valueOf). */
enum class BillStatus {
    PAID,
    PENDING,
    PARTIALLY_PAID,
    REJECTED,
    NOT_PAID,
}
