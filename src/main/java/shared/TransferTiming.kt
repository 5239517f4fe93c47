package shared

/** When a transfer between accounts is sent. */
enum class TransferTiming {
    NONE,
    INSTANT,
}
