/*
 * A mutable state holder plus a companion of static key and word routines. An instance is just
 * eighteen Int fields, all starting at 0, that callers read and write directly; nothing in the
 * class changes them. Each companion routine takes an IntArray of keys or a single Int; prepare
 * also has a Long, CharArray and Int form. Each one is a single call to HiddenTable.missing with
 * its own qualified name, so none of them does any key or word work here.
 */
package o

/** State of the decode functions that create it: a plain holder of the fields they read and write. */
class BlockCipherState {
    @JvmField var ActivityViewModelLazyKt: Int = 0
    @JvmField var RemoteActionCompatParcelizer: Int = 0
    @JvmField var blockIndex: Int = 0
    @JvmField var cursor: Int = 0
    @JvmField var data0: Int = 0
    @JvmField var data1: Int = 0
    @JvmField var firstIndex: Int = 0
    @JvmField var index: Int = 0
    @JvmField var init: Int = 0
    @JvmField var left: Int = 0
    @JvmField var offset: Int = 0
    @JvmField var outputIndex: Int = 0
    @JvmField var position: Int = 0
    @JvmField var read: Int = 0
    @JvmField var right: Int = 0
    @JvmField var sequence1: Int = 0
    @JvmField var sequence10: Int = 0
    @JvmField var write: Int = 0

    companion object {
        @JvmStatic
        fun applyKey(keys: IntArray): Unit = HiddenTable.missing("BlockCipherState.applyKey")

        @JvmStatic
        fun expandKey(keys: IntArray): Unit = HiddenTable.missing("BlockCipherState.expandKey")

        @JvmStatic
        fun feistel(value: Int): Int = HiddenTable.missing("BlockCipherState.feistel")

        @JvmStatic
        fun feistelRound(value: Int): Int = HiddenTable.missing("BlockCipherState.feistelRound")

        @JvmStatic
        fun flipKeys(keys: IntArray): Unit = HiddenTable.missing("BlockCipherState.flipKeys")

        @JvmStatic
        fun loadKey(keys: IntArray): Unit = HiddenTable.missing("BlockCipherState.loadKey")

        @JvmStatic
        fun mix(value: Int): Int = HiddenTable.missing("BlockCipherState.mix")

        @JvmStatic
        fun mixKey(keys: IntArray): Unit = HiddenTable.missing("BlockCipherState.mixKey")

        @JvmStatic
        fun mixKeys(keys: IntArray): Unit = HiddenTable.missing("BlockCipherState.mixKeys")

        @JvmStatic
        fun keySchedule(keys: IntArray): Unit = HiddenTable.missing("BlockCipherState.keySchedule")

        @JvmStatic
        fun mixSchedule(keys: IntArray): Unit = HiddenTable.missing("BlockCipherState.mixSchedule")

        @JvmStatic
        fun mixWord(value: Int): Int = HiddenTable.missing("BlockCipherState.mixWord")

        @JvmStatic
        fun permute(keys: IntArray): Unit = HiddenTable.missing("BlockCipherState.permute")

        @JvmStatic
        fun permuteKey(keys: IntArray): Unit = HiddenTable.missing("BlockCipherState.permuteKey")

        @JvmStatic
        fun permuteKeys(keys: IntArray): Unit = HiddenTable.missing("BlockCipherState.permuteKeys")

        /**
         * The only routine with three parameters and a CharArray result. It shares its name with
         * the IntArray prepare below, and both pass the same string, "BlockCipherState.prepare",
         * to HiddenTable.missing.
         */
        @JvmStatic
        fun prepare(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("BlockCipherState.prepare")

        @JvmStatic
        fun prepare(keys: IntArray): Unit = HiddenTable.missing("BlockCipherState.prepare")

        @JvmStatic
        fun prepareKey(keys: IntArray): Unit = HiddenTable.missing("BlockCipherState.prepareKey")

        @JvmStatic
        fun prepareKeys(keys: IntArray): Unit = HiddenTable.missing("BlockCipherState.prepareKeys")

        @JvmStatic
        fun processKey(keys: IntArray): Unit = HiddenTable.missing("BlockCipherState.processKey")

        @JvmStatic
        fun processKeys(keys: IntArray): Unit = HiddenTable.missing("BlockCipherState.processKeys")

        @JvmStatic
        fun refreshKeys(keys: IntArray): Unit = HiddenTable.missing("BlockCipherState.refreshKeys")

        @JvmStatic
        fun reorderKey(keys: IntArray): Unit = HiddenTable.missing("BlockCipherState.reorderKey")

        @JvmStatic
        fun reorderKeys(keys: IntArray): Unit = HiddenTable.missing("BlockCipherState.reorderKeys")

        @JvmStatic
        fun reverseKey(keys: IntArray): Unit = HiddenTable.missing("BlockCipherState.reverseKey")

        @JvmStatic
        fun reverseKeys(keys: IntArray): Unit = HiddenTable.missing("BlockCipherState.reverseKeys")

        @JvmStatic
        fun reverseSubkeys(keys: IntArray): Unit = HiddenTable.missing("BlockCipherState.reverseSubkeys")

        @JvmStatic
        fun rotateKeys(keys: IntArray): Unit = HiddenTable.missing("BlockCipherState.rotateKeys")

        /**
         * round, roundFunction and roundValue each take and return an Int and differ only in the
         * name string they pass.
         */
        @JvmStatic
        fun round(value: Int): Int = HiddenTable.missing("BlockCipherState.round")

        @JvmStatic
        fun roundFunction(value: Int): Int = HiddenTable.missing("BlockCipherState.roundFunction")

        @JvmStatic
        fun roundValue(value: Int): Int = HiddenTable.missing("BlockCipherState.roundValue")

        @JvmStatic
        fun scheduleKey(keys: IntArray): Unit = HiddenTable.missing("BlockCipherState.scheduleKey")

        @JvmStatic
        fun scheduleKeys(keys: IntArray): Unit = HiddenTable.missing("BlockCipherState.scheduleKeys")

        /**
         * scramble is overloaded on Int and IntArray. The two differ in return type but send the
         * same name string, so the string alone does not tell which one was called.
         */
        @JvmStatic
        fun scramble(value: Int): Int = HiddenTable.missing("BlockCipherState.scramble")

        @JvmStatic
        fun scramble(keys: IntArray): Unit = HiddenTable.missing("BlockCipherState.scramble")

        @JvmStatic
        fun scrambleKeys(keys: IntArray): Unit = HiddenTable.missing("BlockCipherState.scrambleKeys")

        @JvmStatic
        fun shiftKeys(keys: IntArray): Unit = HiddenTable.missing("BlockCipherState.shiftKeys")

        @JvmStatic
        fun shuffle(keys: IntArray): Unit = HiddenTable.missing("BlockCipherState.shuffle")

        @JvmStatic
        fun shuffleKey(keys: IntArray): Unit = HiddenTable.missing("BlockCipherState.shuffleKey")

        @JvmStatic
        fun shuffleKeys(keys: IntArray): Unit = HiddenTable.missing("BlockCipherState.shuffleKeys")

        @JvmStatic
        fun substitute(value: Int): Int = HiddenTable.missing("BlockCipherState.substitute")

        @JvmStatic
        fun swapKeyOrder(keys: IntArray): Unit = HiddenTable.missing("BlockCipherState.swapKeyOrder")

        @JvmStatic
        fun swapKeys(keys: IntArray): Unit = HiddenTable.missing("BlockCipherState.swapKeys")

        @JvmStatic
        fun transformHalf(value: Int): Int = HiddenTable.missing("BlockCipherState.transformHalf")

        @JvmStatic
        fun transformKey(keys: IntArray): Unit = HiddenTable.missing("BlockCipherState.transformKey")

        @JvmStatic
        fun transformKeys(keys: IntArray): Unit = HiddenTable.missing("BlockCipherState.transformKeys")

        @JvmStatic
        fun transformWord(value: Int): Int = HiddenTable.missing("BlockCipherState.transformWord")

        @JvmStatic
        fun updateKeys(keys: IntArray): Unit = HiddenTable.missing("BlockCipherState.updateKeys")

        /**
         * The companion write routines share their name with the instance field write. On the JVM,
         * fields and methods live in separate namespaces, so both compile, but Java callers should
         * mind which one they mean.
         */
        @JvmStatic
        fun write(value: Int): Int = HiddenTable.missing("BlockCipherState.write")

        @JvmStatic
        fun write(keys: IntArray): Unit = HiddenTable.missing("BlockCipherState.write")
    }
}
