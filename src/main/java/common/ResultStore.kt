package common

/** The result store that its callers take in; they call none of its members. */
interface ResultStore
