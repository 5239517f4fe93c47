package app

/** The static costs that CreditConditions.staticCosts holds. Nothing in the app reads one of its fields, so it declares none. */
class StaticCosts
