package common

/** The round up operation that its callers hand on; they read none of its members. */
class RoundUpOperation
