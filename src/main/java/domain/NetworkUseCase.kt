package domain

/** The CheckForNetworkUseCase of package shared under the name that these callers import. */
typealias NetworkUseCase = shared.CheckForNetworkUseCase
