package domain

/** The SetWalletAsInactiveUseCase of package app under the name that these callers import. */
typealias SetWalletAsInactiveUseCase = app.SetWalletAsInactiveUseCase
