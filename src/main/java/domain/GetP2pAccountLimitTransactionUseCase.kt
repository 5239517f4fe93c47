package domain

/** The GetP2pAccountLimitTransactionUseCase of package shared under the name that these callers import. */
typealias GetP2pAccountLimitTransactionUseCase = shared.GetP2pAccountLimitTransactionUseCase
