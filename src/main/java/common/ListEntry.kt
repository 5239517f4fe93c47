package common

/** The list entry that its callers hand on; they read none of its members. */
class ListEntry
