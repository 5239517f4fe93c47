package core

/** The parameters of a [CardInstance]. */
class CardInstanceParameters
