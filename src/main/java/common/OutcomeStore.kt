package common

/** The outcome store that its callers take in; they call none of its members. */
interface OutcomeStore
