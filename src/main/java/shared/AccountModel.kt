package shared

/** The accounts of the user are [common.AccountModel]; the accounts screens name it here too. */
typealias AccountModel = common.AccountModel
