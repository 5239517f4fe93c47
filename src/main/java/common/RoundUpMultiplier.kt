package common

/** The round up multiplier that its callers hand on; they read none of its members. */
class RoundUpMultiplier
