package common

/** The offer repository that its callers take in; they call none of its members. */
interface OfferRepository
