package domain

/** The select account flow values that the app tells apart. */
enum class SelectAccountFlow {
    CLOSE_SAVING_ACCOUNT,
    PRESENTMENT,
    SAVE_RECURRENTLY,
    TRANSFER_MONEY,
    WITHDRAW_MONEY,
}
