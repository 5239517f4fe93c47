package shared

/** State of the decode functions that create it: a plain holder of the fields they read and write. */
class ReverseIndexState {
    @JvmField var index: Int = 0
    @JvmField var position: Int = 0
    @JvmField var length: Int = 0
    @JvmField var first: Char = '\u0000'
    @JvmField var second: Char = '\u0000'
    @JvmField var row: Int = 0
    @JvmField var col: Int = 0
}
