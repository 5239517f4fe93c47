package domain

/** The selection fields of the enter-amount screens that the user can open. */
enum class EnterAmountTextField {
    SELECT_FROM_SAVINGS_ACCOUNT,
    SELECT_TO_ACCOUNT,
}
