package o

/** State of the decode functions that create it: a plain holder of the fields they read and write. */
class KeyedDecodeState {
    @JvmField var carry: Char = '\u0000'
    @JvmField var dataIndex: Int = 0
    @JvmField var index: Int = 0
    @JvmField var key: Int = 0
    @JvmField var length: Int = 0
    @JvmField var offset: Int = 0
    @JvmField var position: Int = 0
    @JvmField var value: Int = 0

    companion object {
        @JvmStatic
        fun prepare(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("KeyedDecodeState.prepare")
    }
}
