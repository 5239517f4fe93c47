package shared

/**
 * Loop state of the pair decode functions that create it: the index they advance, the two characters of
 * the current pair and their places in the key table. A plain holder of what those functions set.
 */
class CharPairState {
    @JvmField var index: Int = 0
    @JvmField var position: Int = 0
    @JvmField var length: Int = 0
    @JvmField var firstChar: Char = '\u0000'
    @JvmField var secondChar: Char = '\u0000'
    @JvmField var first: Char = '\u0000'
    @JvmField var second: Char = '\u0000'
    @JvmField var firstRow: Int = 0
    @JvmField var firstColumn: Int = 0
    @JvmField var secondRow: Int = 0
    @JvmField var secondColumn: Int = 0
    @JvmField var row1: Int = 0
    @JvmField var col1: Int = 0
    @JvmField var row2: Int = 0
    @JvmField var col2: Int = 0
}
