package domain

/** The GetCardsDataUseCase of package common under the name that these callers import. */
typealias GetCardsDataUseCase = common.GetCardsDataUseCase
