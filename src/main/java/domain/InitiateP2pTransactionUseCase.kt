package domain

/** The InitiateP2pTransactionUseCase of package shared under the name that these callers import. */
typealias InitiateP2pTransactionUseCase = shared.InitiateP2pTransactionUseCase
