package domain

/** The answer of the geoblocking check under the name that the transfer screens read it by. */
typealias Geoblocked = GeoblockedError
