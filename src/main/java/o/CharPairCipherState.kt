package o

/** State of the decode functions that create it: a plain holder of the fields they read and write. */
class CharPairCipherState {
    @JvmField var first: Int = 0
    @JvmField var firstColumn: Int = 0
    @JvmField var firstRow: Int = 0
    @JvmField var index: Int = 0
    @JvmField var second: Int = 0
    @JvmField var secondColumn: Int = 0
    @JvmField var secondRow: Int = 0
}
