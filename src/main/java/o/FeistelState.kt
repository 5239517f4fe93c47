package o

/** State of the decode functions that create it: a plain holder of the fields they read and write. */
class FeistelState {
    @JvmField var index: Int = 0
    @JvmField var left: Int = 0
    @JvmField var right: Int = 0

    companion object {
        @JvmStatic
        fun prepareKeys(keys: IntArray): Unit = HiddenTable.missing("FeistelState.prepareKeys")

        @JvmStatic
        fun scramble(value: Int): Int = HiddenTable.missing("FeistelState.scramble")
    }
}
