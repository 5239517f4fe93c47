package o

/** State of the decode functions that create it: a plain holder of the fields they read and write. */
class CipherContext {
    companion object {
        @JvmStatic
        fun mix(value: Int): Int = HiddenTable.missing("CipherContext.mix")

        @JvmStatic
        fun reverseKeys(keys: IntArray): Unit = HiddenTable.missing("CipherContext.reverseKeys")
    }
}
