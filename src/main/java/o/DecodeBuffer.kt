package o

/** State of the decode functions that create it: a plain holder of the fields they read and write. */
class DecodeBuffer {
    @JvmField var count: Int = 0
    @JvmField var counter: Int = 0
    @JvmField var current: Char = '\u0000'
    @JvmField var index: Int = 0
    @JvmField var length: Int = 0
    @JvmField var offset: Int = 0
    @JvmField var pos: Int = 0
    @JvmField var position: Int = 0
    @JvmField var previous: Char = '\u0000'
    @JvmField var read: Int = 0
    @JvmField var write: Char = '\u0000'

    companion object {
        @JvmStatic
        fun expandKey(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("DecodeBuffer.expandKey")

        @JvmStatic
        fun prepare(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("DecodeBuffer.prepare")

        @JvmStatic
        fun unpack(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("DecodeBuffer.unpack")
    }
}
