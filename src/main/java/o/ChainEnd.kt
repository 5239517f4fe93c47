package o

/**
 * Marks the missing neighbour at either end of a chain (and the ends of an empty chain).
 */
object ChainEnd
