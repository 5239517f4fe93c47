package o

/** State of the decode functions that create it: a plain holder of the fields they read and write. */
class HeaderDecoderState {
    @JvmField var index: Int = 0
    @JvmField var offset: Int = 0

    companion object {
        @JvmStatic
        fun unpack(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("HeaderDecoderState.unpack")
    }
}
