package domain

/** The GetTransactionStatusUseCase of package common under the name that these callers import. */
typealias GetTransactionStatusUseCase = common.GetTransactionStatusUseCase
