package domain

/** The GetTransactionDetailsUseCase of package common under the name that these callers import. */
typealias GetTransactionDetailsUseCase = common.GetTransactionDetailsUseCase
