package domain

/** The HasBalanceOnRoundupAccountUseCase of package shared under the name that these callers import. */
typealias HasBalanceOnRoundupAccountUseCase = shared.HasBalanceOnRoundupAccountUseCase
