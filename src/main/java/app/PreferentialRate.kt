package app

/** The preferential rate of [FxNegotiationRates] as the server sends it. */
class PreferentialRate
