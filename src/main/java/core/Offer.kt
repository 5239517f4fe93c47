package core

/** An offer of a provider, listed by [AccessCompletionHandler] under its key. */
class Offer
