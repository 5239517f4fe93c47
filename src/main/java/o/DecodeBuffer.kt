package o

/** State of the decode functions that create it: a plain holder of the fields they read and write. */
class DecodeBuffer {
    companion object {
        @JvmStatic
        fun expandKey(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("DecodeBuffer.expandKey")

        @JvmStatic
        fun prepare(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("DecodeBuffer.prepare")

        @JvmStatic
        fun unpack(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("DecodeBuffer.unpack")
    }
}
