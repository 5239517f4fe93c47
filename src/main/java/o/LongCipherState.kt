package o

/** State of the decode functions that create it: a plain holder of the fields they read and write. */
class LongCipherState {
    @JvmField var index: Int = 0
    @JvmField var key: Int = 0
    @JvmField var offset: Int = 0
    @JvmField var position: Int = 0
    @JvmField var seed: Int = 0
    @JvmField var write: Int = 0

    companion object {
        @JvmStatic
        fun decode(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("LongCipherState.decode")

        @JvmStatic
        fun expand(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("LongCipherState.expand")
    }
}
