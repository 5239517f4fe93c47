package shared

/** The savings flow that a screen was opened for. */
enum class SavingsEntryType {
    PRESENTMENT,
    SAVE_RECURRENTLY,
    TRANSFER_MONEY,
    WITHDRAW_MONEY,
    CLOSE_SAVING_ACCOUNT,
}
