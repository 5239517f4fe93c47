package common

/** A limit of a card (amount and period) that the card limits screen changes. */
class CardLimit
