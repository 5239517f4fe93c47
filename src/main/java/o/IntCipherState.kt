package o

/** State of the decode functions that create it: a plain holder of the fields they read and write. */
class IntCipherState {
    @JvmField var index: Int = 0
    @JvmField var left: Int = 0
    @JvmField var right: Int = 0

    companion object {
        @JvmStatic
        fun mix(value: Int): Int = HiddenTable.missing("IntCipherState.mix")

        @JvmStatic
        fun prepareKeys(keys: IntArray): Unit = HiddenTable.missing("IntCipherState.prepareKeys")

        @JvmStatic
        fun reverse(keys: IntArray): Unit = HiddenTable.missing("IntCipherState.reverse")

        @JvmStatic
        fun round(value: Int): Int = HiddenTable.missing("IntCipherState.round")

        @JvmStatic
        fun roundValue(value: Int): Int = HiddenTable.missing("IntCipherState.roundValue")

        @JvmStatic
        fun transformKeys(keys: IntArray): Unit = HiddenTable.missing("IntCipherState.transformKeys")
    }
}
