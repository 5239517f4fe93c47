package o

/** State of the decode functions that create it: a plain holder of the fields they read and write. */
class CipherBlockState {
    @JvmField var index: Int = 0
    @JvmField var left: Int = 0
    @JvmField var right: Int = 0

    companion object {
        @JvmStatic
        fun mixKey(keys: IntArray): Unit = HiddenTable.missing("CipherBlockState.mixKey")

        @JvmStatic
        fun mixKeys(keys: IntArray): Unit = HiddenTable.missing("CipherBlockState.mixKeys")

        @JvmStatic
        fun roundFunction(value: Int): Int = HiddenTable.missing("CipherBlockState.roundFunction")
    }
}
