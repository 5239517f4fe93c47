package domain

/** The IsCardSetAsDefaultP2pCardUseCase of package shared under the name that these callers import. */
typealias IsCardSetAsDefaultP2pCardUseCase = shared.IsCardSetAsDefaultP2pCardUseCase
