package domain

/** The GetBanksUseCase of package shared under the name that these callers import. */
typealias BankUseCase = shared.GetBanksUseCase
