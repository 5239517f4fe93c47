package common

/** [app.OfferItem] under the name that these callers import. */
typealias OfferItem = app.OfferItem
