package o

/** State of the decode functions that create it: a plain holder of the fields they read and write. */
class KeyedCipherState {
    companion object {
        @JvmStatic
        fun prepare(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("KeyedCipherState.prepare")
    }
}
