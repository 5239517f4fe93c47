package shared

/** The direction of a foreign-currency transfer flow. */
enum class TransferDirection {
    IT_RON_SEND_MONEY,
}
