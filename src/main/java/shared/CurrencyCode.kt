package shared

/** The currency of a P2P transfer request. */
enum class CurrencyCode {
    RON,
    EUR,
}
