package shared

/** How money is moved between the client's products. */
enum class TransferMethod {
    BETWEEN_CARDS,
}
