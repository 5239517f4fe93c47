package app

/** An element of ActivityOffers.availableActivityOffers and candidateActivityOffers. Nothing in the app reads one of its fields, so it declares none. */
class ActivityOffer
