package domain

/** The GetAccountStatementsUseCase of package shared under the name that these callers import. */
typealias GetAccountStatementsUseCase = shared.GetAccountStatementsUseCase
