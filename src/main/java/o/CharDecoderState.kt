package o

/** State of the decode functions that create it: a plain holder of the fields they read and write. */
class CharDecoderState {
    companion object {
        @JvmStatic
        fun decode(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("CharDecoderState.decode")

        @JvmStatic
        fun expand(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("CharDecoderState.expand")

        @JvmStatic
        fun prepare(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("CharDecoderState.prepare")

        @JvmStatic
        fun unpack(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("CharDecoderState.unpack")
    }
}
