package common

/** The pie slice entry that its callers hand on; they read none of its members. */
class PieSliceEntry
