package domain

/** The ReorderCardsUseCase of package shared under the name that these callers import. */
typealias ReorderCardsUseCase = shared.ReorderCardsUseCase
