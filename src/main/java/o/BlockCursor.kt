/*
 * Holds six Int fields, each starting at 0, that Java reads and writes directly through @JvmField,
 * next to companion functions that Java calls as statics. Every companion function passes only its
 * own qualified name to HiddenTable.missing and returns that result, never its arguments.
 */
package o

/** State of the decode functions that create it: a plain holder of the fields they read and write. */
class BlockCursor {
    @JvmField var index: Int = 0
    @JvmField var left: Int = 0
    @JvmField var offset: Int = 0
    @JvmField var position: Int = 0
    @JvmField var right: Int = 0
    @JvmField var write: Int = 0

    companion object {
        @JvmStatic
        fun mixKeys(keys: IntArray): Unit = HiddenTable.missing("BlockCursor.mixKeys")

        @JvmStatic
        fun prepare(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("BlockCursor.prepare")

        @JvmStatic
        fun rotateKeys(keys: IntArray): Unit = HiddenTable.missing("BlockCursor.rotateKeys")

        @JvmStatic
        fun round(value: Int): Int = HiddenTable.missing("BlockCursor.round")

        @JvmStatic
        fun roundFunction(value: Int): Int = HiddenTable.missing("BlockCursor.roundFunction")

        @JvmStatic
        fun scramble(value: Int): Int = HiddenTable.missing("BlockCursor.scramble")

        /**
         * Sends the same string as scramble(Int), so HiddenTable.missing cannot tell the two
         * overloads apart.
         */
        @JvmStatic
        fun scramble(keys: IntArray): Unit = HiddenTable.missing("BlockCursor.scramble")
    }
}
