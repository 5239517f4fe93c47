package core

/**
 * Kind of account that a statement is asked for; it picks the picture shown for the account
 * (an ordinary account shows its own image).
 */
enum class AccountStatementsType {
    NONE,
    SAVING,
    DEPOSIT,
}
