package o

/** State of the decode functions that create it: a plain holder of the fields they read and write. */
class KeyedCipherState {
    @JvmField var current: Char = '\u0000'
    @JvmField var index: Int = 0
    @JvmField var key: Int = 0
    @JvmField var keyChar: Char = '\u0000'
    @JvmField var nextChar: Char = '\u0000'
    @JvmField var offset: Int = 0
    @JvmField var position: Int = 0
    @JvmField var value: Char = '\u0000'

    companion object {
        @JvmStatic
        fun prepare(key: Long, input: CharArray, offset: Int): CharArray = HiddenTable.missing("KeyedCipherState.prepare")
    }
}
