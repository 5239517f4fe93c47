package domain

/** The GetCardPinUseCase of package shared under the name that these callers import. */
typealias GetCardPinUseCase = shared.GetCardPinUseCase
