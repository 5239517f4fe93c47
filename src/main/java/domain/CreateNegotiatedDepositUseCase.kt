package domain

/** The CreateNegotiatedDepositUseCase of package shared under the name that these callers import. */
typealias CreateNegotiatedDepositUseCase = shared.CreateNegotiatedDepositUseCase
