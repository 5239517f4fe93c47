/*
 * Keeps the same five Int fields as BlockDecoderState, each starting at 0 and exposed to Java
 * through @JvmField, plus a large companion of static functions that each take either one Int or
 * an IntArray. Each function only passes its own qualified name to HiddenTable.missing and returns
 * the result, so its argument is never read and an array handed in is left as it was. The result
 * of HiddenTable.missing must therefore be assignable to both Int and Unit.
 */
package o

/** State of the decode functions that create it: a plain holder of the fields they read and write. */
class BlockState {
    @JvmField var index: Int = 0
    @JvmField var left: Int = 0
    @JvmField var position: Int = 0
    @JvmField var read: Int = 0
    @JvmField var right: Int = 0

    /**
     * No instance is involved, so a caller can reach these from Java as BlockState.name(...)
     * without creating a BlockState.
     */
    companion object {
        @JvmStatic
        fun applyKeys(keys: IntArray): Unit = HiddenTable.missing("BlockState.applyKeys")

        /**
         * expandKey and expandKeys are two methods that differ only in the string they send, so
         * picking the wrong one changes only that string.
         */
        @JvmStatic
        fun expandKey(keys: IntArray): Unit = HiddenTable.missing("BlockState.expandKey")

        @JvmStatic
        fun expandKeys(keys: IntArray): Unit = HiddenTable.missing("BlockState.expandKeys")

        /**
         * The value is dropped: feistel(1) and feistel(2) make the identical call, so the result
         * cannot depend on the input here.
         */
        @JvmStatic
        fun feistel(value: Int): Int = HiddenTable.missing("BlockState.feistel")

        @JvmStatic
        fun flipKeys(keys: IntArray): Unit = HiddenTable.missing("BlockState.flipKeys")

        @JvmStatic
        fun mix(value: Int): Int = HiddenTable.missing("BlockState.mix")

        @JvmStatic
        fun mixHalf(value: Int): Int = HiddenTable.missing("BlockState.mixHalf")

        @JvmStatic
        fun mixKeys(keys: IntArray): Unit = HiddenTable.missing("BlockState.mixKeys")

        @JvmStatic
        fun mixWord(value: Int): Int = HiddenTable.missing("BlockState.mixWord")

        @JvmStatic
        fun permute(keys: IntArray): Unit = HiddenTable.missing("BlockState.permute")

        @JvmStatic
        fun permuteKey(keys: IntArray): Unit = HiddenTable.missing("BlockState.permuteKey")

        @JvmStatic
        fun permuteKeys(keys: IntArray): Unit = HiddenTable.missing("BlockState.permuteKeys")

        /**
         * This prepare takes only an IntArray and returns Unit, unlike the prepare of BlockCursor
         * and BlockDecodeState, which takes a Long, a CharArray and an offset and returns a
         * CharArray.
         */
        @JvmStatic
        fun prepare(keys: IntArray): Unit = HiddenTable.missing("BlockState.prepare")

        @JvmStatic
        fun prepareKey(keys: IntArray): Unit = HiddenTable.missing("BlockState.prepareKey")

        @JvmStatic
        fun prepareKeys(keys: IntArray): Unit = HiddenTable.missing("BlockState.prepareKeys")

        @JvmStatic
        fun processKey(keys: IntArray): Unit = HiddenTable.missing("BlockState.processKey")

        @JvmStatic
        fun processKeys(keys: IntArray): Unit = HiddenTable.missing("BlockState.processKeys")

        @JvmStatic
        fun reverse(keys: IntArray): Unit = HiddenTable.missing("BlockState.reverse")

        @JvmStatic
        fun reverseKeys(keys: IntArray): Unit = HiddenTable.missing("BlockState.reverseKeys")

        @JvmStatic
        fun rotateKeys(keys: IntArray): Unit = HiddenTable.missing("BlockState.rotateKeys")

        @JvmStatic
        fun round(value: Int): Int = HiddenTable.missing("BlockState.round")

        @JvmStatic
        fun roundFunction(value: Int): Int = HiddenTable.missing("BlockState.roundFunction")

        @JvmStatic
        fun roundInput(value: Int): Int = HiddenTable.missing("BlockState.roundInput")

        @JvmStatic
        fun roundValue(value: Int): Int = HiddenTable.missing("BlockState.roundValue")

        @JvmStatic
        fun scheduleKey(keys: IntArray): Unit = HiddenTable.missing("BlockState.scheduleKey")

        @JvmStatic
        fun scramble(value: Int): Int = HiddenTable.missing("BlockState.scramble")

        /**
         * Sends the same string as scramble(Int).
         */
        @JvmStatic
        fun scramble(keys: IntArray): Unit = HiddenTable.missing("BlockState.scramble")

        @JvmStatic
        fun scrambleKey(keys: IntArray): Unit = HiddenTable.missing("BlockState.scrambleKey")

        @JvmStatic
        fun shuffle(keys: IntArray): Unit = HiddenTable.missing("BlockState.shuffle")

        @JvmStatic
        fun shuffleKey(keys: IntArray): Unit = HiddenTable.missing("BlockState.shuffleKey")

        @JvmStatic
        fun shuffleKeys(keys: IntArray): Unit = HiddenTable.missing("BlockState.shuffleKeys")

        @JvmStatic
        fun substitute(value: Int): Int = HiddenTable.missing("BlockState.substitute")

        @JvmStatic
        fun swapKeys(keys: IntArray): Unit = HiddenTable.missing("BlockState.swapKeys")

        @JvmStatic
        fun toggleKeys(keys: IntArray): Unit = HiddenTable.missing("BlockState.toggleKeys")

        @JvmStatic
        fun transform(value: Int): Int = HiddenTable.missing("BlockState.transform")

        @JvmStatic
        fun transformKeys(keys: IntArray): Unit = HiddenTable.missing("BlockState.transformKeys")

        @JvmStatic
        fun updateKeys(keys: IntArray): Unit = HiddenTable.missing("BlockState.updateKeys")

        @JvmStatic
        fun write(value: Int): Int = HiddenTable.missing("BlockState.write")

        /**
         * Sends the same string as write(Int), so the string alone cannot tell the two overloads
         * apart.
         */
        @JvmStatic
        fun write(keys: IntArray): Unit = HiddenTable.missing("BlockState.write")
    }
}
