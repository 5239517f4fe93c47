package domain

/** The CheckIsCardInGoogleWalletUseCase of package shared under the name that these callers import. */
typealias CheckIsCardInGoogleWalletUseCase = shared.CheckIsCardInGoogleWalletUseCase
