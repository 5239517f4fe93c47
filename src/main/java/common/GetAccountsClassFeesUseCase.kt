package common

/** Loads the fees of the account classes: [app.GetAccountsClassFeesUseCase] under this name. */
typealias GetAccountsClassFeesUseCase = app.GetAccountsClassFeesUseCase
