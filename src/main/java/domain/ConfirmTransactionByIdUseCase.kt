package domain

/** The ConfirmTransactionByIdUseCase of package common under the name that these callers import. */
typealias ConfirmTransactionByIdUseCase = common.ConfirmTransactionByIdUseCase
