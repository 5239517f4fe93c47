package o

/** State of the decode functions that create it: a plain holder of the fields they read and write. */
class CharDecodeState {
    companion object {
        @JvmStatic
        fun decode(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("CharDecodeState.decode")

        @JvmStatic
        fun decodeChars(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("CharDecodeState.decodeChars")

        @JvmStatic
        fun prepare(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("CharDecodeState.prepare")

        @JvmStatic
        fun unpack(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("CharDecodeState.unpack")
    }
}
