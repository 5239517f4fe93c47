package domain

/** The request that [CheckSource] hands to the analytics binding's check. */
class CheckRequest
