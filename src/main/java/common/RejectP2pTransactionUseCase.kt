package common

/** [shared.RejectP2pTransactionUseCase] under the name that these callers import. */
typealias RejectP2pTransactionUseCase = shared.RejectP2pTransactionUseCase
