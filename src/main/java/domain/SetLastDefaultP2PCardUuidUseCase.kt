package domain

/** The SetLastDefaultP2PCardUuidUseCase of package shared under the name that these callers import. */
typealias SetLastDefaultP2PCardUuidUseCase = shared.SetLastDefaultP2PCardUuidUseCase
