/*
 * Keeps twelve mutable fields, ten Int and two Char, at zero or the null character until a caller
 * sets them, and @JvmField gives Java direct access to them. Its companion functions, reachable
 * from Java as statics, each pass only their qualified name to HiddenTable.missing and return what
 * it gives. No argument and no instance field takes part in any of them.
 */
package o

/** State of the decode functions that create it: a plain holder of the fields they read and write. */
class BlockDecodeState {
    @JvmField var first: Char = '\u0000'
    @JvmField var firstColumn: Int = 0
    @JvmField var firstRow: Int = 0
    @JvmField var index: Int = 0
    @JvmField var left: Int = 0
    @JvmField var offset: Int = 0
    @JvmField var position: Int = 0
    @JvmField var right: Int = 0
    @JvmField var second: Char = '\u0000'
    @JvmField var secondColumn: Int = 0
    @JvmField var secondRow: Int = 0
    @JvmField var write: Int = 0

    companion object {
        @JvmStatic
        fun applyKeys(keys: IntArray): Unit = HiddenTable.missing("BlockDecodeState.applyKeys")

        @JvmStatic
        fun flipKeys(keys: IntArray): Unit = HiddenTable.missing("BlockDecodeState.flipKeys")

        @JvmStatic
        fun mix(value: Int): Int = HiddenTable.missing("BlockDecodeState.mix")

        @JvmStatic
        fun mixHalf(value: Int): Int = HiddenTable.missing("BlockDecodeState.mixHalf")

        @JvmStatic
        fun mixKeys(keys: IntArray): Unit = HiddenTable.missing("BlockDecodeState.mixKeys")

        @JvmStatic
        fun permute(keys: IntArray): Unit = HiddenTable.missing("BlockDecodeState.permute")

        /**
         * Returns a CharArray, yet key, input and offset are not passed on, so the result does not
         * come from input here and input is left as it was.
         */
        @JvmStatic
        fun prepare(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("BlockDecodeState.prepare")

        @JvmStatic
        fun prepareKeys(keys: IntArray): Unit = HiddenTable.missing("BlockDecodeState.prepareKeys")

        @JvmStatic
        fun reorder(keys: IntArray): Unit = HiddenTable.missing("BlockDecodeState.reorder")

        @JvmStatic
        fun reverse(keys: IntArray): Unit = HiddenTable.missing("BlockDecodeState.reverse")

        @JvmStatic
        fun reverseKeys(keys: IntArray): Unit = HiddenTable.missing("BlockDecodeState.reverseKeys")

        @JvmStatic
        fun round(value: Int): Int = HiddenTable.missing("BlockDecodeState.round")

        @JvmStatic
        fun roundFunction(value: Int): Int = HiddenTable.missing("BlockDecodeState.roundFunction")

        @JvmStatic
        fun scramble(value: Int): Int = HiddenTable.missing("BlockDecodeState.scramble")

        /**
         * Uses the same string as scramble(Int), so the call alone does not show which overload
         * ran.
         */
        @JvmStatic
        fun scramble(keys: IntArray): Unit = HiddenTable.missing("BlockDecodeState.scramble")

        @JvmStatic
        fun shuffleKeys(keys: IntArray): Unit = HiddenTable.missing("BlockDecodeState.shuffleKeys")

        @JvmStatic
        fun transform(value: Int): Int = HiddenTable.missing("BlockDecodeState.transform")

        @JvmStatic
        fun transformKey(keys: IntArray): Unit = HiddenTable.missing("BlockDecodeState.transformKey")

        @JvmStatic
        fun transformKeys(keys: IntArray): Unit = HiddenTable.missing("BlockDecodeState.transformKeys")
    }
}
