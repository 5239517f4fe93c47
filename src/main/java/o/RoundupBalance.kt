package o

/** The round-up balance that the balance use case loads (API `v1/roundup/{cardInstanceUUID}/balance`), with the text of its benefits. */
class RoundupBalance(val roundUpBenefitsText: String)
