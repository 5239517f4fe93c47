package core

/**
 * A horizontal line: its offset is read on the y axis.
 */
internal class HorizontalLineKey(merger: (Int, Int) -> Int) : LineKey(merger)
