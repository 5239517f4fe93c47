/*
 * A mutable holder of char, row, column, index and read/write fields that callers reach directly
 * as public JVM fields, with no accessors or logic. Fields with similar names are all separate, so
 * a value set in one cannot be read through another.
 */
package o

/** State of the decode functions that create it: a plain holder of the fields they read and write. */
class PairCipherState {
    /**
     * Char fields start at the null character and Int fields at 0; no method here resets them.
     */
    @JvmField var charA: Char = '\u0000'
    @JvmField var charB: Char = '\u0000'
    @JvmField var col: Int = 0
    @JvmField var col1: Int = 0
    @JvmField var col2: Int = 0
    @JvmField var colB: Int = 0
    @JvmField var column1: Int = 0
    @JvmField var column2: Int = 0
    @JvmField var first: Char = '\u0000'
    @JvmField var firstChar: Char = '\u0000'
    @JvmField var firstCol: Int = 0
    @JvmField var firstColumn: Int = 0
    @JvmField var firstRow: Int = 0
    @JvmField var index: Int = 0
    @JvmField var position: Int = 0
    @JvmField var read: Int = 0
    @JvmField var row1: Int = 0
    @JvmField var row2: Int = 0
    @JvmField var rowA: Int = 0
    @JvmField var rowB: Int = 0
    @JvmField var second: Char = '\u0000'
    @JvmField var secondChar: Char = '\u0000'
    @JvmField var secondCol: Int = 0
    @JvmField var secondColumn: Int = 0
    @JvmField var secondRow: Int = 0
    @JvmField var viewModels: Int = 0
    @JvmField var write: Int = 0
}
