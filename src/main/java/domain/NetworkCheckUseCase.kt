package domain

/** The NetworkCheckUseCase of package shared under the name that these callers import. */
typealias NetworkCheckUseCase = shared.NetworkCheckUseCase
