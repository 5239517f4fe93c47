package domain

/** The offer, client info and new favourite flag of a favourite toggle: [app.OfferItem] under the name that these callers import. */
typealias ToggleOfferFavouriteParams = app.OfferItem
