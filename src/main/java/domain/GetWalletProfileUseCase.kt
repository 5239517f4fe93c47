package domain

/** The GetWalletProfileUseCase of package o under the name that these callers import. */
typealias GetWalletProfileUseCase = o.GetWalletProfileUseCase
