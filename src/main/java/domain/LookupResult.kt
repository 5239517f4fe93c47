package domain

/** The answer of the analytics binding's lookup for a [LookupRequest]. */
class LookupResult
