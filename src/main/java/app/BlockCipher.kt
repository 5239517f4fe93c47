/*
 * A plain mutable record of nine int fields, each exposed by @JvmField as a bare Java field and
 * each starting at 0, paired with static helpers that take either one int word or an int array of
 * keys. Each helper passes the text "BlockCipher." plus its own name to HiddenTable.missing and
 * returns that call's result unchanged. The helpers live in the companion object, so none of them
 * reads or writes the fields of an instance.
 */
package app

import o.HiddenTable

/** State of the decode functions that create it: a plain holder of the fields they read and write. */
class BlockCipher {
    /**
     * These fields have no getters or setters, so Java callers read and write them directly, and
     * nothing here limits their ranges.
     */
    @JvmField var blockIndex: Int = 0
    @JvmField var increment: Int = 0
    @JvmField var index: Int = 0
    @JvmField var left: Int = 0
    @JvmField var middle: Int = 0
    @JvmField var nonce: Int = 0
    @JvmField var position: Int = 0
    @JvmField var right: Int = 0
    @JvmField var value: Int = 0

    companion object {
        @JvmStatic
        fun expandKey(keys: IntArray): Unit = HiddenTable.missing("BlockCipher.expandKey")

        @JvmStatic
        fun feistel(value: Int): Int = HiddenTable.missing("BlockCipher.feistel")

        @JvmStatic
        fun loadKeys(keys: IntArray): Unit = HiddenTable.missing("BlockCipher.loadKeys")

        /**
         * The two mix overloads differ only in their parameter: the Int form returns an Int, while
         * the IntArray form returns Unit, so the argument type picks the overload.
         */
        @JvmStatic
        fun mix(value: Int): Int = HiddenTable.missing("BlockCipher.mix")

        @JvmStatic
        fun mix(keys: IntArray): Unit = HiddenTable.missing("BlockCipher.mix")

        @JvmStatic
        fun mixKey(keys: IntArray): Unit = HiddenTable.missing("BlockCipher.mixKey")

        @JvmStatic
        fun mixKeys(keys: IntArray): Unit = HiddenTable.missing("BlockCipher.mixKeys")

        @JvmStatic
        fun permuteKey(keys: IntArray): Unit = HiddenTable.missing("BlockCipher.permuteKey")

        @JvmStatic
        fun permuteKeys(keys: IntArray): Unit = HiddenTable.missing("BlockCipher.permuteKeys")

        @JvmStatic
        fun prepareKey(keys: IntArray): Unit = HiddenTable.missing("BlockCipher.prepareKey")

        @JvmStatic
        fun processKeys(keys: IntArray): Unit = HiddenTable.missing("BlockCipher.processKeys")

        @JvmStatic
        fun roundFunction(value: Int): Int = HiddenTable.missing("BlockCipher.roundFunction")

        @JvmStatic
        fun scramble(value: Int): Int = HiddenTable.missing("BlockCipher.scramble")

        @JvmStatic
        fun transformKey(keys: IntArray): Unit = HiddenTable.missing("BlockCipher.transformKey")

        @JvmStatic
        fun transformKeys(keys: IntArray): Unit = HiddenTable.missing("BlockCipher.transformKeys")

        @JvmStatic
        fun transformWord(value: Int): Int = HiddenTable.missing("BlockCipher.transformWord")

        @JvmStatic
        fun toggleKeys(keys: IntArray): Unit = HiddenTable.missing("BlockCipher.toggleKeys")
    }
}
