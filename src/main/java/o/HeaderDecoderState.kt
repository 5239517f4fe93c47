package o

/** State of the decode functions that create it: a plain holder of the fields they read and write. */
class HeaderDecoderState {
    companion object {
        @JvmStatic
        fun unpack(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("HeaderDecoderState.unpack")
    }
}
