package common

/** The mire lix container that its callers hand on; they read none of its members. */
class MireLixContainer
