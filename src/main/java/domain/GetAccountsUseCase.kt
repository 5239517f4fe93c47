package domain

/** The GetAccountsUseCase of package app under the name that these callers import. */
typealias GetAccountsUseCase = app.GetAccountsUseCase
