package o

/** State of the decode functions that create it: a plain holder of the fields they read and write. */
class DecoderState {
    companion object {
        @JvmStatic
        fun buffer(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("DecoderState.buffer")

        @JvmStatic
        fun expand(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("DecoderState.expand")

        @JvmStatic
        fun prepare(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("DecoderState.prepare")

        @JvmStatic
        fun prepareChars(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("DecoderState.prepareChars")

        @JvmStatic
        fun transform(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("DecoderState.transform")

        @JvmStatic
        fun unpack(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("DecoderState.unpack")
    }
}
