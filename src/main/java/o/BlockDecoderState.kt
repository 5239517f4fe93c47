/*
 * Keeps five Int fields starting at 0, which Java accesses directly, beside companion statics that
 * each hand only their qualified name to HiddenTable.missing and return its result.
 */
package o

/** State of the decode functions that create it: a plain holder of the fields they read and write. */
class BlockDecoderState {
    @JvmField var index: Int = 0
    @JvmField var left: Int = 0
    @JvmField var position: Int = 0
    @JvmField var read: Int = 0
    @JvmField var right: Int = 0

    companion object {
        @JvmStatic
        fun mixKeys(keys: IntArray): Unit = HiddenTable.missing("BlockDecoderState.mixKeys")

        /**
         * Takes only an IntArray and returns Unit, unlike BlockCursor.prepare, which takes a Long,
         * a CharArray and an offset and returns a CharArray.
         */
        @JvmStatic
        fun prepare(keys: IntArray): Unit = HiddenTable.missing("BlockDecoderState.prepare")

        @JvmStatic
        fun round(value: Int): Int = HiddenTable.missing("BlockDecoderState.round")

        @JvmStatic
        fun roundFunction(value: Int): Int = HiddenTable.missing("BlockDecoderState.roundFunction")

        @JvmStatic
        fun swapKeys(keys: IntArray): Unit = HiddenTable.missing("BlockDecoderState.swapKeys")

        @JvmStatic
        fun write(value: Int): Int = HiddenTable.missing("BlockDecoderState.write")

        /**
         * Shares its string with write(Int), so the two overloads reach HiddenTable.missing the
         * same way.
         */
        @JvmStatic
        fun write(keys: IntArray): Unit = HiddenTable.missing("BlockDecoderState.write")
    }
}
