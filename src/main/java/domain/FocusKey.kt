package domain

/** The focus key of an [AmountItem]. */
class FocusKey
