package o

/** State of the decode functions that create it: a plain holder of the fields they read and write. */
class StreamCipherState {
    @JvmField var carry: Int = 0
    @JvmField var count: Int = 0
    @JvmField var counter: Int = 0
    @JvmField var current: Char = '\u0000'
    @JvmField var index: Int = 0
    @JvmField var key: Int = 0
    @JvmField var keyChar: Int = 0
    @JvmField var lastChar: Int = 0
    @JvmField var lastValue: Int = 0
    @JvmField var nextChar: Int = 0
    @JvmField var offset: Int = 0
    @JvmField var position: Int = 0
    @JvmField var previous: Char = '\u0000'
    @JvmField var value: Int = 0

    companion object {
        @JvmStatic
        fun expand(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("StreamCipherState.expand")

        @JvmStatic
        fun prepare(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("StreamCipherState.prepare")
    }
}
