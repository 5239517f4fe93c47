package common

/** The cards that the scanned-bill payment loads for the user to pay with. */
class CardsResponse
