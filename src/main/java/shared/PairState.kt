package shared

/** State of the decode functions that create it: a plain holder of the fields they read and write. */
class PairState {
    @JvmField var index: Int = 0
    @JvmField var first: Char = '\u0000'
    @JvmField var second: Char = '\u0000'
    @JvmField var firstRow: Int = 0
    @JvmField var firstColumn: Int = 0
    @JvmField var secondRow: Int = 0
    @JvmField var secondColumn: Int = 0
    @JvmField var read: Int = 0
    @JvmField var viewModels: Int = 0
    @JvmField var write: Char = '\u0000'
}
