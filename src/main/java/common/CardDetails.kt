package common

/** The details of a card that the card blocking settings load. */
class CardDetails
