package domain

/** One account in a list of accounts to pick from. */
data class AccountItem(val details: AccountDetails)
