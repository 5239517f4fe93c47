package common

/** A card as the exchange card selection lists it. */
class CardSummary
