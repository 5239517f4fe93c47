package common

/** The transfer kind values that the code names. */
enum class TransferKind {
    BETWEEN_CARDS
}
