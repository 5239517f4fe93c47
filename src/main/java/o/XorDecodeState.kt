package o

/** State of the decode functions that create it: a plain holder of the fields they read and write. */
class XorDecodeState {
    @JvmField var charState: Char = '\u0000'
    @JvmField var current: Int = 0
    @JvmField var index: Int = 0
    @JvmField var key: Int = 0
    @JvmField var offset: Int = 0
    @JvmField var position: Int = 0
    @JvmField var previous: Int = 0
    @JvmField var seed: Int = 0

    companion object {
        @JvmStatic
        fun prepare(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("XorDecodeState.prepare")

        @JvmStatic
        fun unpack(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("XorDecodeState.unpack")
    }
}
