package model

/**
 * One action offered when the card is tapped, as the card details list it. No caller sets or reads
 * a field of it, so it holds none.
 */
class CardTapAction
