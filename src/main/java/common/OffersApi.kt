package common

/** The offers api that its callers take in; they call none of its members. */
interface OffersApi
