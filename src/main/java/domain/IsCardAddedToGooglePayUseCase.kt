package domain

/** The IsCardAddedToGooglePayUseCase of package shared under the name that these callers import. */
typealias IsCardAddedToGooglePayUseCase = shared.IsCardAddedToGooglePayUseCase
