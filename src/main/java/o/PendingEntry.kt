package o

/**
 * Three values of an entry that wait in the queue to be loaded later.
 */
class PendingEntry(val first: String, val second: String, val third: String)
