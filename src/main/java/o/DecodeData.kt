package o

/** State of the decode functions that create it: a plain holder of the fields they read and write. */
class DecodeData {
    @JvmField var index: Int = 0
    @JvmField var offset: Int = 0
    @JvmField var position: Int = 0
    @JvmField var value: Int = 0

    companion object {
        @JvmStatic
        fun decodeChars(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("DecodeData.decodeChars")

        @JvmStatic
        fun prepare(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("DecodeData.prepare")
    }
}
