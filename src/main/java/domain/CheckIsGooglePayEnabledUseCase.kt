package domain

/** The CheckIsGooglePayEnabledUseCase of package shared under the name that these callers import. */
typealias CheckIsGooglePayEnabledUseCase = shared.CheckIsGooglePayEnabledUseCase
