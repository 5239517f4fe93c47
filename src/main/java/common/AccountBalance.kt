package common

/** The balance of an account: [shared.AccountBalance] under this name. */
typealias AccountBalance = shared.AccountBalance
