package domain

/** The CheckFxExchangeAllowedUseCase of package shared under the name that these callers import. */
typealias CheckFxExchangeAllowedUseCase = shared.CheckFxExchangeAllowedUseCase
