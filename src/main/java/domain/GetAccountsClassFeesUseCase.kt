package domain

/** The GetAccountsClassFeesUseCase of package app under the name that these callers import. */
typealias GetAccountsClassFeesUseCase = app.GetAccountsClassFeesUseCase
