package o

/** State of the decode functions that create it: a plain holder of the fields they read and write. */
class IntBlockState {
    @JvmField var index: Int = 0
    @JvmField var left: Int = 0
    @JvmField var right: Int = 0

    companion object {
        @JvmStatic
        fun mixKeys(keys: IntArray): Unit = HiddenTable.missing("IntBlockState.mixKeys")

        @JvmStatic
        fun scramble(value: Int): Int = HiddenTable.missing("IntBlockState.scramble")
    }
}
