package o

/** State of the decode functions that create it: a plain holder of the fields they read and write. */
class CipherBlockState {
    companion object {
        @JvmStatic
        fun mixKey(keys: IntArray): Unit = HiddenTable.missing("CipherBlockState.mixKey")

        @JvmStatic
        fun mixKeys(keys: IntArray): Unit = HiddenTable.missing("CipherBlockState.mixKeys")

        @JvmStatic
        fun roundFunction(value: Int): Int = HiddenTable.missing("CipherBlockState.roundFunction")
    }
}
