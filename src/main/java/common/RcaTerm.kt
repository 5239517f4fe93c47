package common

/** The rca term that its callers hand on; they read none of its members. */
class RcaTerm
