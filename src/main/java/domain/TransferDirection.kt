package domain

/** The transfer direction values that the app tells apart. */
enum class TransferDirection {
    RECEIVED,
}
