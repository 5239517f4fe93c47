package shared

/** The status of a transaction or money request between clients. */
enum class TransactionStatus {
    INITIATED,
    PROCESSING,
    ACCEPTED,
    ACKNOWLEDGED,
    DECLINED,
    CANCELED,
    EXPIRED,
    FAILED,
}
