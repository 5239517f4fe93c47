package common

/** The log tree that its callers hand on; they read none of its members. */
class LogTree
