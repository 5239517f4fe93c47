package o

/** State of the decode functions that create it: a plain holder of the fields they read and write. */
class XorCipherState {
    @JvmField var index: Int = 0
    @JvmField var key: Int = 0
    @JvmField var nextChar: Char = '\u0000'
    @JvmField var offset: Int = 0
    @JvmField var position: Int = 0
    @JvmField var value: Char = '\u0000'

    companion object {
        @JvmStatic
        fun expand(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("XorCipherState.expand")

        @JvmStatic
        fun prepare(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("XorCipherState.prepare")
    }
}
