package o

/** State of the decode functions that create it: a plain holder of the fields they read and write. */
class LongCipherState {
    companion object {
        @JvmStatic
        fun decode(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("LongCipherState.decode")

        @JvmStatic
        fun expand(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("LongCipherState.expand")
    }
}
