package domain

/** The CheckForWalletTourUseCase of package app under the name that these callers import. */
typealias CheckForWalletTourUseCase = app.CheckForWalletTourUseCase
