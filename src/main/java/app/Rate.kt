package app

/** An element of Rates.standardRates. Nothing in the app reads one of its fields, so it declares none. */
class Rate
