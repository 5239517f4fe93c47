/*
 * A mutable holder of twenty int and char fields, all starting at zero, that decode functions
 * create and then read and write in place; the class sets no rule linking them.
 */
package o

/** State of the decode functions that create it: a plain holder of the fields they read and write. */
class StringDecoderState {
    @JvmField var count: Int = 0
    @JvmField var current: Char = '\u0000'
    @JvmField var first: Int = 0
    @JvmField var firstColumn: Int = 0
    @JvmField var firstRow: Int = 0
    @JvmField var index: Int = 0
    @JvmField var key: Int = 0
    @JvmField var keyIndex: Int = 0
    @JvmField var keyOffset: Int = 0
    @JvmField var offset: Int = 0
    @JvmField var outputIndex: Int = 0
    @JvmField var position: Int = 0
    @JvmField var previous: Char = '\u0000'
    @JvmField var rotation: Int = 0
    @JvmField var second: Int = 0
    @JvmField var secondColumn: Int = 0
    @JvmField var secondRow: Int = 0
    @JvmField var seed: Int = 0
    @JvmField var shift: Int = 0
    @JvmField var write: Int = 0

    companion object {
        /**
         * All three companion functions ignore key, input and offset and return what
         * HiddenTable.missing gives for their own name, so none reads or changes a state instance.
         */
        @JvmStatic
        fun expand(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("StringDecoderState.expand")

        @JvmStatic
        fun prepare(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("StringDecoderState.prepare")

        @JvmStatic
        fun unpack(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("StringDecoderState.unpack")
    }
}
