package common

/** The nav info that its callers hand on; they read none of its members. */
class NavInfo
