package common

/** Outcome of a card purchase in a foreign currency, as the purchase screen receives it; the screen reads none of its members. */
class BuyResult
