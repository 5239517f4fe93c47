package o

/** The CheckForOwnedCardsUseCase of package domain under the name that these callers import. */
typealias CheckForOwnedCardsUseCase = domain.CheckForOwnedCardsUseCase
