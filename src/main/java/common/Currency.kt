package common

/** The currency of an overdraft, as the card information model holds it. */
class Currency
