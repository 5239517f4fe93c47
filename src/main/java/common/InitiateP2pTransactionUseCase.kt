package common

/** [shared.InitiateP2pTransactionUseCase] under the name that these callers import. */
typealias InitiateP2pTransactionUseCase = shared.InitiateP2pTransactionUseCase
