package common

/** The term that its callers hand on; they read none of its members. */
class Term
