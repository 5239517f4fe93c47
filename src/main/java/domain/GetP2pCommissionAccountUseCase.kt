package domain

/** The GetP2pCommissionAccountUseCase of package shared under the name that these callers import. */
typealias GetP2pCommissionAccountUseCase = shared.GetP2pCommissionAccountUseCase
