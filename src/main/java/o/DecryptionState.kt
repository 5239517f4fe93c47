package o

/** State of the decode functions that create it: a plain holder of the fields they read and write. */
class DecryptionState {
    companion object {
        @JvmStatic
        fun decryptChars(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("DecryptionState.decryptChars")

        @JvmStatic
        fun initialize(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("DecryptionState.initialize")

        @JvmStatic
        fun prepare(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("DecryptionState.prepare")
    }
}
