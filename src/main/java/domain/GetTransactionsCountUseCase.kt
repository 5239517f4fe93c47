package domain

/** The GetTransactionsCountUseCase of package common under the name that these callers import. */
typealias GetTransactionsCountUseCase = common.GetTransactionsCountUseCase
