/*
 * A mutable holder of nineteen int and char fields, all starting at zero, that the decode
 * functions create and then read and write in place; nothing in the class ties one field to
 * another.
 */
package o

/** State of the decode functions that create it: a plain holder of the fields they read and write. */
class StreamCipherState {
    @JvmField var IconCompatParcelizer: Int = 0
    @JvmField var RemoteActionCompatParcelizer: Char = '\u0000'
    @JvmField var carry: Char = '\u0000'
    @JvmField var count: Int = 0
    @JvmField var counter: Int = 0
    @JvmField var current: Char = '\u0000'
    @JvmField var feedback: Char = '\u0000'
    @JvmField var index: Int = 0
    @JvmField var key: Int = 0
    @JvmField var keyChar: Char = '\u0000'
    @JvmField var lastChar: Char = '\u0000'
    @JvmField var lastValue: Char = '\u0000'
    @JvmField var nextChar: Char = '\u0000'
    @JvmField var offset: Int = 0
    @JvmField var output: Char = '\u0000'
    @JvmField var position: Int = 0
    @JvmField var previous: Char = '\u0000'
    @JvmField var seed: Int = 0
    @JvmField var value: Char = '\u0000'

    companion object {
        /**
         * Uses none of its arguments: it returns what HiddenTable.missing gives for this
         * function's name.
         */
        @JvmStatic
        fun expand(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("StreamCipherState.expand")

        /**
         * Likewise ignores its arguments and passes only its own name to HiddenTable.missing.
         */
        @JvmStatic
        fun prepare(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("StreamCipherState.prepare")
    }
}
