package domain

/** The NoInternetCheckUseCase of package shared under the name that these callers import. */
typealias NoInternetCheckUseCase = shared.NoInternetCheckUseCase
