package o

/** State of the decode functions that create it: a plain holder of the fields they read and write. */
class CharCipherState {
    companion object {
        @JvmStatic
        fun expand(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("CharCipherState.expand")

        @JvmStatic
        fun prepare(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("CharCipherState.prepare")

        @JvmStatic
        fun prepareChars(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("CharCipherState.prepareChars")

        @JvmStatic
        fun transform(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("CharCipherState.transform")

        @JvmStatic
        fun unpack(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("CharCipherState.unpack")
    }
}
