package common

/** The card that a card details request is about; the details screen reads none of its members. */
class CardRef
