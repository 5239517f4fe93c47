package o

/** State of the decode functions that create it: a plain holder of the fields they read and write. */
class KeyedCursor {
    @JvmField var current: Char = '\u0000'
    @JvmField var index: Int = 0
    @JvmField var key: Int = 0
    @JvmField var lastChar: Char = '\u0000'
    @JvmField var offset: Int = 0
    @JvmField var position: Int = 0
    @JvmField var seed: Int = 0

    companion object {
        @JvmStatic
        fun expand(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("KeyedCursor.expand")

        @JvmStatic
        fun prepare(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("KeyedCursor.prepare")
    }
}
