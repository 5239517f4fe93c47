package shared

/** How a savings or deposit flow ended, as handed back to the screen that opened it. */
enum class SavingsFlowResult {
    CREATE_SAVING,
    CREATE_SAVING_EOD,
    CREATE_DEPOSIT,
    CREATE_DEPOSIT_EOD,
    CLOSE_SAVING,
    CLOSE_SAVING_EOD,
    CLOSE_DEPOSIT,
    CLOSE_DEPOSIT_EOD,
    CANCEL_CLOSE_DEPOSIT,
    CHANGE_NAME,
    TRANSFER_MONEY,
    WITHDRAW_MONEY,
}
