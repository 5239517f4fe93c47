package o

/** State of the decode functions that create it: a plain holder of the fields they read and write. */
class CipherContext {
    @JvmField var index: Int = 0
    @JvmField var left: Int = 0
    @JvmField var right: Int = 0

    companion object {
        @JvmStatic
        fun mix(value: Int): Int = HiddenTable.missing("CipherContext.mix")

        @JvmStatic
        fun reverseKeys(keys: IntArray): Unit = HiddenTable.missing("CipherContext.reverseKeys")
    }
}
