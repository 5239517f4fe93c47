package shared

/** The filters of the transaction lists, with the [value] that the requests carry. */
enum class TransactionFilter(val value: String) {
    ALL("ALL"),
}
