package model

/**
 * One setting allowed on the card, as the card details list it. No caller sets or reads a field of
 * it, so it holds none.
 */
class CardSetting
