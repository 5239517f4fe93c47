package domain

/** The GetAccountLimitTransactionUseCase of package common under the name that these callers import. */
typealias GetAccountLimitTransactionUseCase = common.GetAccountLimitTransactionUseCase
