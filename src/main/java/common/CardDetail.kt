package common

/** The details of a card that the exchange card selection loads; the screen reads none of its members. */
class CardDetail
