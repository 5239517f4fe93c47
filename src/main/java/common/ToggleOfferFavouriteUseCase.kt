package common

/** [shared.ToggleOfferFavouriteUseCase] under the name that these callers import. */
typealias ToggleOfferFavouriteUseCase = shared.ToggleOfferFavouriteUseCase
