package o

/** State of the decode functions that create it: a plain holder of the fields they read and write. */
class DecodeCursor {
    companion object {
        @JvmStatic
        fun decode(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("DecodeCursor.decode")

        @JvmStatic
        fun decodeChars(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("DecodeCursor.decodeChars")

        @JvmStatic
        fun prepare(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("DecodeCursor.prepare")

        @JvmStatic
        fun unpack(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("DecodeCursor.unpack")
    }
}
