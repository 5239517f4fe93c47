package domain

/** The GetNegotiatedDepositDetailsUseCase of package shared under the name that these callers import. */
typealias GetNegotiatedDepositDetailsUseCase = shared.GetNegotiatedDepositDetailsUseCase
