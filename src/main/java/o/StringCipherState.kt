/*
 * A mutable holder of thirteen int and char fields, all starting at zero, that decode functions
 * create and update in place.
 */
package o

/** State of the decode functions that create it: a plain holder of the fields they read and write. */
class StringCipherState {
    @JvmField var count: Int = 0
    @JvmField var current: Char = '\u0000'
    @JvmField var index: Int = 0
    @JvmField var key: Int = 0
    @JvmField var keyIndex: Int = 0
    @JvmField var left: Int = 0
    @JvmField var offset: Int = 0
    @JvmField var position: Int = 0
    @JvmField var previous: Char = '\u0000'
    @JvmField var right: Int = 0
    @JvmField var seed: Int = 0
    @JvmField var step: Int = 0
    @JvmField var value: Char = '\u0000'

    companion object {
        /**
         * Each of the four companion functions ignores its arguments and returns what
         * HiddenTable.missing gives for its own name.
         */
        @JvmStatic
        fun decode(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("StringCipherState.decode")

        /**
         * The only one that takes and returns a plain Int instead of a char array.
         */
        @JvmStatic
        fun mixRound(value: Int): Int = HiddenTable.missing("StringCipherState.mixRound")

        @JvmStatic
        fun prepare(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("StringCipherState.prepare")

        @JvmStatic
        fun transformKeys(keys: IntArray): Unit = HiddenTable.missing("StringCipherState.transformKeys")
    }
}
