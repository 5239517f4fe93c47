package domain

/** The ToggleOfferFavouriteParams of package shared under the name that these callers import. */
typealias ToggleOfferFavouriteParams = shared.ToggleOfferFavouriteParams
