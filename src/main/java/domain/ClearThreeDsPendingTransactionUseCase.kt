package domain

/** The ClearThreeDsPendingTransactionUseCase of package common under the name that these callers import. */
typealias ClearThreeDsPendingTransactionUseCase = common.ClearThreeDsPendingTransactionUseCase
