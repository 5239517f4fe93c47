package common

/** The details that the user types for a transfer. */
sealed interface TransferDetailsInput {
    data class Text(val value: String) : TransferDetailsInput
}
