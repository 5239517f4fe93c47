package domain

/** The GetPhysicalCardsDataUseCase of package shared under the name that these callers import. */
typealias GetPhysicalCardsDataUseCase = shared.GetPhysicalCardsDataUseCase
