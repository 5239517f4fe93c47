package shared

/** How a money request reaches its recipient. */
enum class TransactionChannel {
    SMS,
}
