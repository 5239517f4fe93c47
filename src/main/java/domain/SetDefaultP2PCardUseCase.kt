package domain

/** The SetDefaultP2PCardUseCase of package shared under the name that these callers import. */
typealias SetDefaultP2PCardUseCase = shared.SetDefaultP2PCardUseCase
