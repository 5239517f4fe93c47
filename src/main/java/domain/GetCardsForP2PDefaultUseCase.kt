package domain

/** The GetCardsForP2PDefaultUseCase of package shared under the name that these callers import. */
typealias GetCardsForP2PDefaultUseCase = shared.GetCardsForP2PDefaultUseCase
