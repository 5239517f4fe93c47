package app

/** The currency of a [CurrencyLimitEntry]. */
class CurrencyKind
