package domain

/** The ToggleOfferFavouriteUseCase of package shared under the name that these callers import. */
typealias ToggleOfferFavouriteUseCase = shared.ToggleOfferFavouriteUseCase
