package domain

/** The GetAccountStatementsPdfUseCase of package shared under the name that these callers import. */
typealias GetAccountStatementsPdfUseCase = shared.GetAccountStatementsPdfUseCase
