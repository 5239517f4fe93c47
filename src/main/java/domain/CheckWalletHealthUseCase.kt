package domain

/** The CheckWalletHealthUseCase of package app under the name that these callers import. */
typealias CheckWalletHealthUseCase = app.CheckWalletHealthUseCase
