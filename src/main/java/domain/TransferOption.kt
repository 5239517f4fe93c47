package domain

/** The transfer option values that the app tells apart. */
enum class TransferOption {
    OneTime,
    Recurring,
}
