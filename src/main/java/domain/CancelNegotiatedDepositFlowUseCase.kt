package domain

/** The CancelNegotiatedDepositFlowUseCase of package shared under the name that these callers import. */
typealias CancelNegotiatedDepositFlowUseCase = shared.CancelNegotiatedDepositFlowUseCase
