package domain

import common.AccountModel

/** The account that the user picked on an account selection screen. */
data class SelectedAccount(val account: AccountModel)
