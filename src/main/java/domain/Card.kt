package domain

/** A card of the user as the transfer screens pass it: [common.Card] under the name their reducers use. */
typealias Card = common.Card
