package o

/** State of the decode functions that create it: a plain holder of the fields they read and write. */
class CharCipher {
    @JvmField var index: Int = 0
    @JvmField var offset: Int = 0
    @JvmField var position: Int = 0

    companion object {
        @JvmStatic
        fun decrypt(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("CharCipher.decrypt")

        @JvmStatic
        fun expand(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("CharCipher.expand")

        @JvmStatic
        fun prepare(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("CharCipher.prepare")
    }
}
