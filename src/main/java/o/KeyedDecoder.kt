package o

/** State of the decode functions that create it: a plain holder of the fields they read and write. */
class KeyedDecoder {
    @JvmField var counter: Int = 0
    @JvmField var index: Int = 0

    companion object {
        @JvmStatic
        fun decode(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("KeyedDecoder.decode")
    }
}
