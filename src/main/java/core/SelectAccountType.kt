package core

/** Which account is being picked: the account that receives ([SELECT_TO_ACCOUNT_SCREEN]) or the one that pays ([SELECT_FROM_ACCOUNT_SCREEN]). */
enum class SelectAccountType {
    SELECT_TO_ACCOUNT_SCREEN,
    SELECT_FROM_ACCOUNT_SCREEN,
}
