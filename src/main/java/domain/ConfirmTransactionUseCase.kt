package domain

/** The ConfirmTransactionUseCase of package common under the name that these callers import. */
typealias ConfirmTransactionUseCase = common.ConfirmTransactionUseCase
