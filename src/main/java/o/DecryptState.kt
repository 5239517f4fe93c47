package o

/** State of the decode functions that create it: a plain holder of the fields they read and write. */
class DecryptState {
    companion object {
        @JvmStatic
        fun decodeChars(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("DecryptState.decodeChars")

        @JvmStatic
        fun prepare(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("DecryptState.prepare")

        @JvmStatic
        fun roundFunction(value: Int): Int = HiddenTable.missing("DecryptState.roundFunction")

        @JvmStatic
        fun transformKeys(keys: IntArray): Unit = HiddenTable.missing("DecryptState.transformKeys")

        @JvmStatic
        fun unpack(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("DecryptState.unpack")
    }
}
