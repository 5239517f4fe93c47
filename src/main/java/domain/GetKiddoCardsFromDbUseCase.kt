package domain

/** The GetKiddoCardsFromDbUseCase of package common under the name that these callers import. */
typealias GetKiddoCardsFromDbUseCase = common.GetKiddoCardsFromDbUseCase
