package domain

/** The GetTransactionsUseCase of package common under the name that these callers import. */
typealias GetTransactionsUseCase = common.GetTransactionsUseCase
