package domain

/** The GetRrnForTransactionUseCase of package common under the name that these callers import. */
typealias GetRrnForTransactionUseCase = common.GetRrnForTransactionUseCase
