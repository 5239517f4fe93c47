/*
 * Holds nine mutable Int fields, each starting at 0, that calling code reads and writes directly,
 * and a companion of static functions taking an IntArray or an Int. Every companion function
 * passes its own name, as "CipherBlock.<name>", to HiddenTable.missing and returns that call's
 * result. Since the same call yields both Unit and Int results, HiddenTable.missing must have a
 * return type that fits each of them.
 */
package o

/** State of the decode functions that create it: a plain holder of the fields they read and write. */
class CipherBlock {
    @JvmField var blockIndex: Int = 0
    @JvmField var index: Int = 0
    @JvmField var left: Int = 0
    @JvmField var position: Int = 0
    @JvmField var read: Int = 0
    @JvmField var right: Int = 0
    /**
     * The field round and the companion function round(Int) do not clash: Java reaches the field
     * through an instance and the function as CipherBlock.round(x).
     */
    @JvmField var round: Int = 0
    @JvmField var slot: Int = 0
    /**
     * value is an Int here, whereas CipherState declares a value field of type Char, so copying
     * between the two needs an explicit conversion.
     */
    @JvmField var value: Int = 0

    companion object {
        @JvmStatic
        fun cycleKeys(keys: IntArray): Unit = HiddenTable.missing("CipherBlock.cycleKeys")

        @JvmStatic
        fun expand(keys: IntArray): Unit = HiddenTable.missing("CipherBlock.expand")

        @JvmStatic
        fun expandKey(keys: IntArray): Unit = HiddenTable.missing("CipherBlock.expandKey")

        @JvmStatic
        fun expandKeys(keys: IntArray): Unit = HiddenTable.missing("CipherBlock.expandKeys")

        @JvmStatic
        fun feistel(value: Int): Int = HiddenTable.missing("CipherBlock.feistel")

        @JvmStatic
        fun flip(keys: IntArray): Unit = HiddenTable.missing("CipherBlock.flip")

        /**
         * mix(Int) and mix(IntArray) pass the same string "CipherBlock.mix", so that string does
         * not tell the two overloads apart; scramble and write share their strings the same way.
         */
        @JvmStatic
        fun mix(value: Int): Int = HiddenTable.missing("CipherBlock.mix")

        @JvmStatic
        fun mix(keys: IntArray): Unit = HiddenTable.missing("CipherBlock.mix")

        @JvmStatic
        fun mixHalf(value: Int): Int = HiddenTable.missing("CipherBlock.mixHalf")

        @JvmStatic
        fun mixKey(keys: IntArray): Unit = HiddenTable.missing("CipherBlock.mixKey")

        @JvmStatic
        fun mixKeys(keys: IntArray): Unit = HiddenTable.missing("CipherBlock.mixKeys")

        @JvmStatic
        fun permute(keys: IntArray): Unit = HiddenTable.missing("CipherBlock.permute")

        @JvmStatic
        fun permuteKey(keys: IntArray): Unit = HiddenTable.missing("CipherBlock.permuteKey")

        @JvmStatic
        fun permuteKeys(keys: IntArray): Unit = HiddenTable.missing("CipherBlock.permuteKeys")

        @JvmStatic
        fun prepare(keys: IntArray): Unit = HiddenTable.missing("CipherBlock.prepare")

        @JvmStatic
        fun prepareKey(keys: IntArray): Unit = HiddenTable.missing("CipherBlock.prepareKey")

        @JvmStatic
        fun prepareKeys(keys: IntArray): Unit = HiddenTable.missing("CipherBlock.prepareKeys")

        @JvmStatic
        fun processKey(keys: IntArray): Unit = HiddenTable.missing("CipherBlock.processKey")

        @JvmStatic
        fun processKeys(keys: IntArray): Unit = HiddenTable.missing("CipherBlock.processKeys")

        @JvmStatic
        fun reorderKey(keys: IntArray): Unit = HiddenTable.missing("CipherBlock.reorderKey")

        @JvmStatic
        fun reorderKeys(keys: IntArray): Unit = HiddenTable.missing("CipherBlock.reorderKeys")

        @JvmStatic
        fun reverseKeys(keys: IntArray): Unit = HiddenTable.missing("CipherBlock.reverseKeys")

        @JvmStatic
        fun rotateKey(keys: IntArray): Unit = HiddenTable.missing("CipherBlock.rotateKey")

        @JvmStatic
        fun rotateKeys(keys: IntArray): Unit = HiddenTable.missing("CipherBlock.rotateKeys")

        @JvmStatic
        fun round(value: Int): Int = HiddenTable.missing("CipherBlock.round")

        @JvmStatic
        fun roundFunction(value: Int): Int = HiddenTable.missing("CipherBlock.roundFunction")

        @JvmStatic
        fun roundValue(value: Int): Int = HiddenTable.missing("CipherBlock.roundValue")

        @JvmStatic
        fun scheduleKey(keys: IntArray): Unit = HiddenTable.missing("CipherBlock.scheduleKey")

        @JvmStatic
        fun scramble(value: Int): Int = HiddenTable.missing("CipherBlock.scramble")

        @JvmStatic
        fun scramble(keys: IntArray): Unit = HiddenTable.missing("CipherBlock.scramble")

        @JvmStatic
        fun scrambleKey(keys: IntArray): Unit = HiddenTable.missing("CipherBlock.scrambleKey")

        @JvmStatic
        fun shuffle(keys: IntArray): Unit = HiddenTable.missing("CipherBlock.shuffle")

        @JvmStatic
        fun shuffleKey(keys: IntArray): Unit = HiddenTable.missing("CipherBlock.shuffleKey")

        @JvmStatic
        fun substitute(value: Int): Int = HiddenTable.missing("CipherBlock.substitute")

        @JvmStatic
        fun swapKeys(keys: IntArray): Unit = HiddenTable.missing("CipherBlock.swapKeys")

        @JvmStatic
        fun toggleKey(keys: IntArray): Unit = HiddenTable.missing("CipherBlock.toggleKey")

        @JvmStatic
        fun transform(value: Int): Int = HiddenTable.missing("CipherBlock.transform")

        @JvmStatic
        fun transformKey(keys: IntArray): Unit = HiddenTable.missing("CipherBlock.transformKey")

        /**
         * write(Int) returns an Int while write(IntArray) returns Unit; Java and Kotlin pick the
         * overload by argument type, never by the name string.
         */
        @JvmStatic
        fun write(value: Int): Int = HiddenTable.missing("CipherBlock.write")

        @JvmStatic
        fun write(keys: IntArray): Unit = HiddenTable.missing("CipherBlock.write")
    }
}
