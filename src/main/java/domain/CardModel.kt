package domain

/** The card model that the exchange and settings screens pass on; it stands in core. */
typealias CardModel = core.CardModel
